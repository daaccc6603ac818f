/*
 * Static lookup tables keyed by index 0 to 11, filled once when the class loads. One maps each
 * index to a drawable resource id, the other to a parenthesized string of Devanagari syllables.
 * Both maps share the same keys, so one index selects the matching entry in each.
 */
package com.fenreria.nayapatro.app;

import com.fenreria.nayapatro.R;

import java.util.HashMap;

public class RashiData {

    public static HashMap<Integer, Integer> drawableIds = new HashMap<Integer, Integer>();
    /**
     * The strings include their parentheses. Most list nine syllables separated by a comma and a
     * space, while key 9 lists thirteen with no spaces.
     */
    public static HashMap<Integer, String> letterGroups = new HashMap<Integer, String>();

    static {

        // Keys map in order to resources r0 to r11; get on a key outside 0 to 11 returns null.
        drawableIds.put(0, R.drawable.r0);
        drawableIds.put(1, R.drawable.r1);
        drawableIds.put(2, R.drawable.r2);
        drawableIds.put(3, R.drawable.r3);
        drawableIds.put(4, R.drawable.r4);
        drawableIds.put(5, R.drawable.r5);
        drawableIds.put(6, R.drawable.r6);
        drawableIds.put(7, R.drawable.r7);
        drawableIds.put(8, R.drawable.r8);
        drawableIds.put(9, R.drawable.r9);
        drawableIds.put(10, R.drawable.r10);
        drawableIds.put(11, R.drawable.r11);

        letterGroups.put(0, "(चु, चे, चो, ला, लि, लु, ले, लो, अ)");
        letterGroups.put(1, "(इ, उ, ए, ओ, वा, वि, वु, वे, वो)");
        letterGroups.put(2, "(का, कि, कु, घ, ङ, छ, के, को, हा)");
        letterGroups.put(3, "(हि, हु, हे, हो, डा, डि, डु, डे, डो)");
        letterGroups.put(4, "(मा, मि, मु, मे, मो, टा, टि, टु, टे)");
        letterGroups.put(5, "(टो, पा, पि, पु, ष, ण, ठ, पे, पो)");
        letterGroups.put(6, "(रा, रि, रु, रे, रो, ता, ति, तु, ते)");
        letterGroups.put(7, "(तो, ना, नि, नु, ने, नो, या, यि, यु)");
        letterGroups.put(8, "(ये, यो, भा, भि, भु, धा, फा, ढा, भे)");
        letterGroups.put(9, "(भो,जा,जि,जु,जे,जो,ख,खि,खु,खे,खो,गा,गि)");
        letterGroups.put(10, "(गु, गे, गो, सा, सि, सु, से, सो, दा)");
        letterGroups.put(11, "(दि, दु, थ, झ, ञ, दे, दो, चा, चि)");


    }

}
