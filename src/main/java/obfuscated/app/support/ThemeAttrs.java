/*
 * Holds twenty-seven constant int arrays as static fields, reachable without an instance because
 * the class is abstract and never constructed here. Ten of the arrays are empty, and each
 * non-empty array lists its values in ascending order. The final modifier fixes only each array
 * reference, so callers must not write into the elements. Inserting a value into an array shifts
 * the position of every later element.
 */
package obfuscated.app.support;

public abstract class ThemeAttrs {
    public static final int[] STYLEABLE_A = new int[0];
    public static final int[] STYLEABLE_B = {16842931};
    public static final int[] STYLEABLE_C = {16843071};
    public static final int[] STYLEABLE_D = {2130968643, 2130968650, 2130968786, 2130969046, 2130969542, 2130969681};
    public static final int[] STYLEABLE_E = new int[0];
    public static final int[] STYLEABLE_F = {16843033, 2130969513, 2130969666, 2130969667};
    public static final int[] STYLEABLE_G = {16843074, 2130969662, 2130969663, 2130969664};
    public static final int[] STYLEABLE_H = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_I = new int[0];
    public static final int[] STYLEABLE_J = new int[0];
    public static final int[] STYLEABLE_K = {2130968622};
    public static final int[] STYLEABLE_L = {16843016, 2130968731, 2130968732, 2130968733};
    public static final int[] STYLEABLE_M = {16843015, 2130968702, 2130968709, 2130968710};
    public static final int[] STYLEABLE_N = new int[0];
    public static final int[] STYLEABLE_O = {16843436, 16843437};
    public static final int[] STYLEABLE_P = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_Q = new int[0];
    public static final int[] STYLEABLE_R = new int[0];
    public static final int[] STYLEABLE_S = {16843126, 16843465, 2130969398};
    public static final int[] STYLEABLE_T = {2130969400, 2130969406};
    public static final int[] STYLEABLE_U = new int[0];
    public static final int[] STYLEABLE_V = {16842930, 16843126, 16843131, 16843362, 2130969431};
    public static final int[] STYLEABLE_W = new int[0];
    public static final int[] STYLEABLE_X = new int[0];
    public static final int[] STYLEABLE_Y = {16842752, 16842970, 2130969402, 2130969405, 2130969648};
    public static final int[] STYLEABLE_Z = {16842964, 2130968652, 2130968653};
    public static final int[] STYLEABLE_A_UPPER = {16842960, 16842994, 16842995};
}
