/*
 * Hooks the start of Controlify's setInputMode and cancels calls rejected by shouldBlock, so
 * Controlify stays in the hotkey-selected mode.
 */
package local.pjl.crossplay.mixin;

import dev.isxander.controlify.Controlify;
import dev.isxander.controlify.InputMode;

import local.pjl.crossplay.PjlJavaCrossplay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Controlify.class, remap = false)
public abstract class ControlifyModeLockMixin {
    @Inject(method = "setInputMode", at = @At("HEAD"), cancellable = true, remap = false)
    private void pjl$keepSelectedMode(InputMode mode, CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value cancels the original method and makes it report false; allowed
        // requests run unchanged.
        if (PjlJavaCrossplay.shouldBlock(mode)) cir.setReturnValue(false);
    }
}
