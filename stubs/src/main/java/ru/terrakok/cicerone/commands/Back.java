package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Cicerone's Back command: closes the current screen, or the activity at the root.
 */
public class Back implements Command {
}
