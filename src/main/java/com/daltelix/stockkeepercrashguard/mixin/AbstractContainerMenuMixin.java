/*
 * Injects a check at the head of AbstractContainerMenu.setItem that discards any update whose slot
 * index lies outside the menu's slot list, logging the index and list size at debug level and
 * cancelling the call; in-range indices fall through to the original method.
 */
package com.daltelix.stockkeepercrashguard.mixin;

import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * See https://github.com/Creators-of-Create/Create/issues/9695
 */
@Mixin(AbstractContainerMenu.class)
public abstract class AbstractContainerMenuMixin {

    @Shadow
    @Final
    public NonNullList<Slot> slots;

    private static final Logger STOCKKEEPERCRASHGUARD$LOGGER = LogManager.getLogger("StockKeeperCrashGuard");

    @Inject(method = "setItem",
            at = @At("HEAD"),
            cancellable = true)
    private void stockkeepercrashguard$guardOutOfRangeSlot(int index, int stateId, ItemStack stack, CallbackInfo ci) {
        // Example: with 5 slots, indices -1 and 5 are dropped, while 0 through 4 continue into
        // setItem.
        if (index < 0 || index >= slots.size()) {
            STOCKKEEPERCRASHGUARD$LOGGER.debug(
                    "Dropped out-of-range container_set_slot update (index={}, size={}) " +
                            "instead of crashing. See https://github.com/Creators-of-Create/Create/issues/9695",
                    index, slots.size());
            // Cancelling returns before the original setItem body runs, so none of its effects
            // happen for this index.
            ci.cancel();
        }
    }
}
