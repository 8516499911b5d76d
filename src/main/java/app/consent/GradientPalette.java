/*
 * Supplies shared, lazily created gradient entries, each built from three hex colour strings, and
 * deals them out one at a time in shuffled order. Provider creates the single palette under a lock
 * and stores it in a volatile static field. nextGradient walks the list with index and reshuffles
 * the whole list in place whenever index reaches the end. Callers should obtain the palette
 * through factory.getInstance() so they all share one list and one position.
 */
package app.consent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class GradientPalette {
    /**
     * Shuffled in place, so its order changes at the start of every pass.
     */
    public ArrayList<model.GradientColors> gradients;
    /**
     * Position of the next entry to return; equal to the list size when a pass is used up.
     */
    public int index;
    /**
     * Read and written only inside Provider's synchronized block.
     */
    public static volatile GradientPalette instance;
    public static final Provider factory = new Provider();

    /**
     * Each call locks the Provider itself, so the null check and the assignment cannot interleave
     * between two threads and produce two palettes.
     */
    public static final class Provider {
        public final GradientPalette getInstance() {
            GradientPalette gradientPalette;
            synchronized (this) {
                gradientPalette = GradientPalette.instance;
                if (gradientPalette == null) {
                    gradientPalette = new GradientPalette();
                    GradientPalette.instance = gradientPalette;
                }
            }
            return gradientPalette;
        }
    }

    public GradientPalette() {
        ArrayList<model.GradientColors> arrayList = new ArrayList<>();
        this.gradients = arrayList;
        arrayList.add(new model.GradientColors(new String[]{"#FFC837", "#FF8008", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#F45C43", "#EB3349", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#F7BB97", "#DD5E89", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#3CD3AD", "#4CB8C4", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#F09819", "#FF512F", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#5FC3E4", "#E55D87", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#D3CCE3", "#E9E4F0", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#C9D6FF", "#E2E2E2", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#bfe9ff", "#ff6e7f", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#6dd5ed", "#2193b0", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#cc2b5e", "#753a88", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#ec008c", "#fc6767", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#9796f0", "#fbc7d4", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#B79891", "#94716B", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#acb6e5", "#86fde8", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#FFAFBD", "#ffc3a0", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#ffe259", "#ffa751", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#f4c4f3", "#fc67fa", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#6FB1FC", "#4364F7", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#a8ff78", "#78ffd6", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#56ab2f", "#a8e063", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#eecda3", "#ef629f", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#00c6ff", "#0072ff", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#74ebd5", "#acb6e5", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#e52d27", "#b31217", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#6190e8", "#a7bfe8", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#e0eafc", "#cfdef3", "#000000"}));
        this.gradients.add(new model.GradientColors(new String[]{"#6a3093", "#a044ff", "#ffffff"}));
        this.gradients.add(new model.GradientColors(new String[]{"#e53935", "#e35d5b", "#ffffff"}));
        // There are 29 entries, so index starts at 29; the first nextGradient call sees 29 == 29,
        // resets to 0, shuffles, and returns entry 0.
        this.index = this.gradients.size();
    }

    // Hands out every gradient once in random order, reshuffling after a full pass.
    public final model.GradientColors nextGradient() {
        // Worked pass: calls 1 to 29 return positions 0 to 28, leaving index at 29, so call 30
        // reshuffles. The last entry of one pass can come out again first in the next.
        if (this.index == this.gradients.size()) {
            this.index = 0;
            Collections.shuffle(this.gradients);
        }
        ArrayList<model.GradientColors> arrayList = this.gradients;
        int i = this.index;
        // Post-increment: the entry at the old index is returned and index moves past it.
        this.index = i + 1;
        model.GradientColors gradientColors = arrayList.get(i);
        Objects.requireNonNull(gradientColors);
        return gradientColors;
    }
}
