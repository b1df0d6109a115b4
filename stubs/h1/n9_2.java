package h1;

/** material3 TextFieldColors alias: the holder of the real colours (TextFieldDefaults.colors, u5_2.c, makes it) */
public final class n9_2 extends stubrt.Hold<androidx.compose.material3.TextFieldColors> {
    public n9_2(androidx.compose.material3.TextFieldColors real) { super(real); }
}
