/*
 * Exposes the welcome screen's onboarding slider and its log-in and sign-up buttons as final typed
 * fields, set once in the constructor. There is no variable or bound value, so this class writes
 * nothing to these views.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingSlider;

/**
 * The welcome screen: the onboarding slider and the log-in and sign-up buttons.
 */
public abstract class FragmentWelcomeRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.Button btnSignUp;
    @NonNull
    public final OnBoardingSlider onBoardingSlider;

    /**
     * Argument order is btnLogin, btnSignUp, onBoardingSlider. The subclass passes array slots 2,
     * 3 and 1, in that order.
     */
    public FragmentWelcomeRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.Button btnSignUp
        , OnBoardingSlider onBoardingSlider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.onBoardingSlider = onBoardingSlider;
    }
}
