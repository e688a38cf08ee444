package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Stand-in for Cicerone's BackTo command: goes back to the screen in the chain, or to the root
 * when the screen is null or not in the chain.
 */
public class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
