package net.minecraft;

// Stand-in for ServerPlayerEntity.
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(new class_1299("player"), world); }

    /**
     * Prints the text instead of sending it to a client.
     */
    public void method_7353(class_2561 text, boolean overlay) { System.out.println((overlay ? "[action bar] " : "[chat] ") + text.string()); }

    public class_3218 method_51469() { return (class_3218) method_73183(); }
}
