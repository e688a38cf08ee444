/*
 * Keeps one process-wide registry: init starts Realm with the application and builds the
 * AppComponent, getInstance returns that manager, and screen components live in a map keyed by
 * interface class. Until init runs, getInstance returns null.
 */
package ru.dalvozo.di.common;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;

import ru.dalvozo.di.app.AppComponent;
import ru.dalvozo.di.app.AppModule;
import ru.dalvozo.di.app.DaggerAppComponent;

/**
 * Holds the application component and the screen components built from it, each under the
 * component interface it implements, until it is released.
 */
public class ComponentManager {
    private static ComponentManager instance;

    private final AppComponent applicationComponent;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentManager(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    public static void init(Application application) {
        Realm.init(application);
        // Calling init again replaces the manager, dropping every stored component.
        instance = new ComponentManager(DaggerAppComponent.builder().appModule(new AppModule(application)).build());
    }

    public static ComponentManager getInstance() {
        return instance;
    }

    public AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    public <T> T addComponent(T component) {
        // getInterfaces lists only the interfaces the concrete class declares itself, so a
        // component is found under those keys only; one declaring two interfaces is stored twice.
        for (Class<?> type : component.getClass().getInterfaces()) {
            components.put(type, component);
        }
        return component;
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(Class<T> type) {
        return (T) components.get(type);
    }

    public void removeComponent(Class<?> type) {
        components.remove(type);
    }
}
