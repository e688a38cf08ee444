package ru.terrakok.cicerone;

/**
 * Stand-in for Cicerone's Screen (the library is not served): a navigation target named by its
 * screen key, its class name unless a subclass sets another.
 */
public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
