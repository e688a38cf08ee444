package ru.terrakok.cicerone;

/**
 * Stand-in for Cicerone's NavigatorHolder: where the activity sets its navigator while resumed.
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
