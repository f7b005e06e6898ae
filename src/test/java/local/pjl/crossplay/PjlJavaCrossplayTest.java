/*
 * Drives the mod's hotkey through the stubbed event bus and reads back the HUD overlay message
 * after each key event. One test walks the states in order: before Controlify starts, then started
 * with no controller, then with a controller connected. At each state it checks the message shown,
 * the current input mode and what shouldBlock returns.
 */
package local.pjl.crossplay;

import static dev.isxander.controlify.InputMode.*;
import static org.junit.Assert.*;

import dev.isxander.controlify.Controlify;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class PjlJavaCrossplayTest {
    /**
     * Returns the overlay field as it stands after the post, so an event that sets no message
     * returns the previous one.
     */
    static String press(int key, int action) throws Exception {
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, action));
        return Minecraft.m_91087_().f_91065_.overlayMessage;
    }

    // The mod's mode is static, so its jobs run in order in one test.
    @Test
    public void hotkeyRefusesTogglesAndLocks() throws Exception {
        new PjlJavaCrossplay();
        assertEquals("PJL 手柄控制尚未就绪", press(345, 1));
        Controlify controlify = Controlify.start();
        assertEquals("PJL 未检测到手柄", press(345, 1));
        assertTrue(PjlJavaCrossplay.shouldBlock(CONTROLLER));

        controlify.connectController("pad");
        assertEquals("PJL 摇杆模式", press(345, 1));
        press(345, 0);
        // A different key is posted here, and the mode stays CONTROLLER afterwards.
        press(344, 1);
        assertEquals(CONTROLLER, controlify.currentInputMode());
        assertTrue(PjlJavaCrossplay.shouldBlock(KEYBOARD_MOUSE));
        assertFalse(PjlJavaCrossplay.shouldBlock(CONTROLLER));
        assertEquals("PJL 键鼠模式", press(345, 1));
        assertEquals(KEYBOARD_MOUSE, controlify.currentInputMode());
    }
}
