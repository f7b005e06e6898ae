/*
 * Lets a right-Control key press toggle Controlify between controller and keyboard/mouse input,
 * and keeps that choice locked. onKey flips the static lockedMode, refusing to switch to
 * controller while no controller is connected, then calls setInputMode with applyingMode raised so
 * shouldBlock lets that one change through. The injected setInputMode hook asks shouldBlock about
 * every other request and rejects any that differ from lockedMode.
 */
package local.pjl.crossplay;

import dev.isxander.controlify.Controlify;
import dev.isxander.controlify.InputMode;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(PjlJavaCrossplay.MOD_ID)
public final class PjlJavaCrossplay {
    public static final String MOD_ID = "pjl_java_crossplay";

    private static final int GLFW_PRESS = 1;
    private static final int GLFW_KEY_RIGHT_CONTROL = 345;
    /**
     * Starts as keyboard/mouse, so the first press targets controller mode.
     */
    private static InputMode lockedMode = InputMode.KEYBOARD_MOUSE;
    /**
     * True only while onKey's own setInputMode call runs.
     */
    private static boolean applyingMode;

    public PjlJavaCrossplay() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onKey(InputEvent.Key key) {
        // Only a right-Control press counts; releases and repeats carry other action values and
        // are ignored.
        if (key.getAction() != GLFW_PRESS || key.getKey() != GLFW_KEY_RIGHT_CONTROL) return;
        Controlify controlify = Controlify.instance();
        if (controlify == null) {
            showModeMessage("PJL 手柄控制尚未就绪");
            return;
        }

        InputMode nextMode = lockedMode == InputMode.CONTROLLER ? InputMode.KEYBOARD_MOUSE : InputMode.CONTROLLER;
        // Switching back to keyboard/mouse never needs a connected controller.
        if (nextMode == InputMode.CONTROLLER && controlify.getCurrentController().isEmpty()) {
            showModeMessage("PJL 未检测到手柄");
            System.out.println("[PJL Java Crossplay] No controller detected; staying in keyboard/mouse mode");
            return;
        }

        lockedMode = nextMode;
        // The finally block clears the flag even if setInputMode throws; otherwise every later
        // request would pass shouldBlock.
        applyingMode = true;
        try {
            controlify.setInputMode(nextMode);
        } finally {
            applyingMode = false;
        }
        showModeMessage(nextMode == InputMode.CONTROLLER ? "PJL 摇杆模式" : "PJL 键鼠模式");
        System.out.println("[PJL Java Crossplay] Input mode: " + nextMode.name());
    }

    // Mode changes not made by the hotkey toggle are rejected while they differ from the locked mode.
    public static boolean shouldBlock(InputMode requestedMode) {
        return !applyingMode && requestedMode != lockedMode;
    }

    private static void showModeMessage(String text) {
        Minecraft.m_91087_().f_91065_.m_93063_(Component.m_237113_(text), false);
    }
}
