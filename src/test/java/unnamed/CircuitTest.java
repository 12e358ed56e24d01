/*
 * Checks each cipher circuit as a bitsliced function. A circuit must change a random state, give
 * the same output for the same input, and treat the 64 bit positions of CipherState's words as
 * separate lanes. The state is read and written by reflection over all of CipherState's public
 * fields, so every such field takes part.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class CircuitTest {

    /**
     * getFields returns only public fields, in no set order; the same array is used both to write
     * and to read, so the order matches. setLong needs each of these fields to be a long.
     */
    private static final Field[] WORDS = CipherState.class.getFields();

    private static long[] words(CipherState state) throws IllegalAccessException {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getLong(state);
        }
        return words;
    }

    /** Builds the circuit on a state holding these words, runs it once and returns the words. */
    private static long[] run(Function<CipherState, BlockTransform> circuit, long[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        // Both arguments are null, so the tested circuits must run from the state alone.
        circuit.apply(state).transform(null, null);
        return words(state);
    }

    private static void check(Function<CipherState, BlockTransform> circuit) throws IllegalAccessException {
        // The fixed seed makes the input words, and so any failure, the same on every run.
        Random random = new Random(7);
        long[] words = new long[WORDS.length];
        for (int i = 0; i < words.length; i++) {
            words[i] = random.nextLong();
        }
        long[] result = run(circuit, words);
        // The circuit must change some word, and a second run from the same input must give
        // identical words.
        assertFalse(Arrays.equals(words, result));
        assertArrayEquals(result, run(circuit, words));

        // no bit position sees another: each bit of the result is the circuit run on that bit alone
        for (int bit = 0; bit < 64; bit++) {
            long[] spread = new long[words.length];
            for (int i = 0; i < words.length; i++) {
                // Each word becomes all zeros or all ones, copied from bit "bit" of the input.
                // With bit 3 set in words[i] and bit == 3, spread[i] is -1L, so all 64 lanes run
                // the same input.
                spread[i] = (words[i] >>> bit & 1) == 0 ? 0L : -1L;
            }
            long[] alone = run(circuit, spread);
            for (int i = 0; i < words.length; i++) {
                // Every lane of the lone run must equal that bit of the full run, so a shift,
                // rotate or carry that mixed lanes would fail here.
                assertEquals(WORDS[i].getName() + " bit " + bit, (result[i] >>> bit & 1) == 0 ? 0L : -1L, alone[i]);
            }
        }
    }

    @Test
    public void eachCircuitRewritesTheStateBitByBit() throws IllegalAccessException {
        check(KeccakPermutation::new);
        check(BitsliceRound::new);
        check(RoundFunction::new);
    }
}
