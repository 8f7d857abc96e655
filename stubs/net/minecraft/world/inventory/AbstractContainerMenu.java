// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = new NonNullList<>();

    /**
     * This stub ignores stateId, whereas Minecraft's setItem also stores it as the menu's state
     * id.
     */
    public void setItem(int slotId, int stateId, ItemStack stack) {
        slots.get(slotId).set(stack);
    }
}
