package com.telrofen.welcome_sdk;

public class BlockCipherCore {
    /**
     * Runs the Feistel rounds over one 64-bit block given as two halves.
     *
     * @param l               left half of the input
     * @param r               right half of the input
     * @param reverse         when false the subkeys are used in reverse order
     * @param rounds          number of rounds
     * @param key             the subkeys
     * @param substitutionBox the four substitution boxes
     * @param out             receives the two output halves
     */
    public static void crypt(int l, int r, boolean reverse, int rounds, int[] key, int[][] substitutionBox, int[] out) {
        if (!reverse) {
            reverseKey(key);
        }

        for (int round = 0; round < rounds; round++) {
            int xkey = l ^ key[round];
            int sum = substitutionBox[0][xkey >>> 24] + substitutionBox[1][xkey >>> 16 & 0xff];
            l = r ^ (substitutionBox[2][xkey >>> 8 & 0xff] ^ sum) + substitutionBox[3][xkey & 0xff];
            r = xkey;
        }

        l = l ^ key[key.length - 2];
        r = r ^ key[key.length - 1];

        if (!reverse) {
            reverseKey(key);
        }


        out[0] = r;
        out[1] = l;
    }

    private static void reverseKey(int[] key) {
        for (int i = 0; i < (key.length / 2); i++) {
            int tkey = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = tkey;
        }
    }
}
