// Stand-in for Forge's InputEvent: a key event with its GLFW key and action.
package net.minecraftforge.client.event;

public class InputEvent {
    public record Key(int getKey, int getAction) {}
}
