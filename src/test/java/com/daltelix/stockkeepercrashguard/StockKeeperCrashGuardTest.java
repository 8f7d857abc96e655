/*
 * Checks that the mod metadata and the @Mod annotation agree on the mod id, and that the slot
 * guard cancels setItem only for indices outside the menu's slot list.
 */
package com.daltelix.stockkeepercrashguard;

import static org.junit.Assert.assertTrue;

import com.daltelix.stockkeepercrashguard.mixin.AbstractContainerMenuMixin;
import java.util.Collections;
import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.common.Mod;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class StockKeeperCrashGuardTest {

    @Test
    public void loaderFindsAndConstructsTheMod() throws Exception {
        String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        // Passes only if the toml has a modId line quoting the annotation's value, and
        // constructing the mod must then not throw.
        assertTrue(toml.contains("modId = \"" + StockKeeperCrashGuard.class.getAnnotation(Mod.class).value() + "\""));
        new StockKeeperCrashGuard();
    }

    @Test
    public void guardDropsOnlyOutOfRangeIndices() throws Exception {
        // With 10 slots the valid range is 0 to 9, so -1 and 10 must be cancelled while the ends 0
        // and 9 pass.
        assertTrue(dropped(10, -1) && dropped(10, 10) && !dropped(10, 0) && !dropped(10, 9));
    }

    private static boolean dropped(int size, int index) throws Exception {
        var menu = new AbstractContainerMenuMixin() {};
        menu.slots = new NonNullList<>();
        menu.slots.addAll(Collections.nCopies(size, new Slot()));
        var guard = AbstractContainerMenuMixin.class.getDeclaredMethod("stockkeepercrashguard$guardOutOfRangeSlot",
                int.class, int.class, ItemStack.class, CallbackInfo.class);
        guard.setAccessible(true);
        // This CallbackInfo is cancellable, so the guard can cancel it, and isCancelled then gives
        // the result.
        var ci = new CallbackInfo("setItem", true);
        guard.invoke(menu, index, 0, new ItemStack(), ci);
        return ci.isCancelled();
    }
}
