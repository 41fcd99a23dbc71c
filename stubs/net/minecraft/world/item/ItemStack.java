// Stand-in for Minecraft 1.21.1's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return this.item; }
    public boolean is(Item item) { return this.item == item; }
    /**
     * Can go negative here; Minecraft reports 0 for an empty stack.
     */
    public int getCount() { return this.count; }
    public void shrink(int amount) { this.count -= amount; }
}
