package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Stand-in for Cicerone's Navigator: applies navigation commands to the screen.
 */
public interface Navigator {
    void applyCommands(Command[] commands);
}
