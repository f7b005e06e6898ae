// Stand-in for Controlify: started by the host, with a controller and an input mode.
package dev.isxander.controlify;

import java.util.Optional;

public class Controlify {
    private static Controlify instance;
    private String controller;
    private InputMode mode = InputMode.KEYBOARD_MOUSE;

    public static Controlify instance() {
        return instance;
    }

    public static Controlify start() {
        return instance = new Controlify();
    }

    public void connectController(String name) {
        controller = name;
    }

    public Optional<String> getCurrentController() {
        return Optional.ofNullable(controller);
    }

    public InputMode currentInputMode() {
        return mode;
    }

    public boolean setInputMode(InputMode mode) {
        boolean changed = this.mode != mode;
        this.mode = mode;
        return changed;
    }
}
