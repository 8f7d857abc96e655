// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private ItemStack item;

    /**
     * This stub only keeps the stack in a field, while Minecraft's Slot writes it into its backing
     * container.
     */
    public void set(ItemStack stack) {
        item = stack;
    }
}
