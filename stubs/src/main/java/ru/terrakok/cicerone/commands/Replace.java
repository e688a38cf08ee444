package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Stand-in for Cicerone's Replace command. Puts the screen in place of the current one.
 */
public class Replace implements Command {
    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
