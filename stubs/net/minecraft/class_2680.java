package net.minecraft;

// Stand-in for BlockState.
public record class_2680(class_2248 block) {
    public boolean method_26164(class_6862<class_2248> tag) { return tag.ids().contains(block.id()); }

    public boolean method_27852(class_2248 block) { return this.block.equals(block); }
}
