// Stand-in for Minecraft's client: its instance and the HUD's overlay message.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui f_91065_ = new Gui();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public static class Gui {
        public String overlayMessage;

        /**
         * animateColor is ignored here; Minecraft uses it to cycle the message's colour.
         */
        public void m_93063_(Component message, boolean animateColor) {
            overlayMessage = message.getString();
            System.out.println("[HUD] " + overlayMessage);
        }
    }
}
