// The host's part: Forge builds the mod; press(key) posts a key press.
import dev.isxander.controlify.*;
import local.pjl.crossplay.PjlJavaCrossplay;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

new PjlJavaCrossplay();

void press(int key) throws Exception {
    MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 1));
}
