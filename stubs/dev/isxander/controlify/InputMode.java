// Stand-in for Controlify's InputMode.
package dev.isxander.controlify;

public enum InputMode { KEYBOARD_MOUSE, CONTROLLER }
