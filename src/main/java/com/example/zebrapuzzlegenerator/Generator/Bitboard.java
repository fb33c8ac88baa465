/*
 * Stores a size-by-width grid of int cells, where the low size bits of each cell act as a set of
 * flags. Building with fill=true, or calling reset, sets every flag in every cell.
 * assignBitInColumn then narrows one column so that one bit stays in a single row and is cleared
 * from the rest. clone, equals and hashCode work on cell contents, so PuzzleState can copy boards
 * and compare them by value.
 */
package com.example.zebrapuzzlegenerator.Generator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public final class Bitboard {

    public final int size;
    public final int width;
    public final int[][] cells;

    public Bitboard(int size, int width, boolean fill) {
        this.size = size;
        this.width = width;
        cells = new int[size][width];
        if (fill) {
            // For example, size 5 gives (1 << 5) - 1 = 31, binary 11111, so all five flags are
            // set.
            int fill_state = (1 << size) - 1;
            for (int i = 0; i < size; i++)
                Arrays.fill(cells[i], fill_state);
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public Bitboard clone() {

        // The fill done here is discarded, because the loop below replaces each row array with a
        // copy of this board's row.
        Bitboard clone = new Bitboard(size, width, true);

        for (int i = 0; i < size; i++)
            clone.cells[i] = cells[i].clone();

        return clone;
    }

    /* Keeps bit 'bit' of the column only in row 'row' and clears it in every other row. */
    public void assignBitInColumn(int row, int column, int bit) {

        // With bit 2 the mask is 0b100. The chosen row's cell keeps only bit 2, or becomes 0 if
        // that bit was already clear. Every other row loses bit 2 but keeps its other flags.
        int mask = 1 << bit, inverse = ~mask;
        for (int i = 0; i < size; i++)
            if (i == row)
                cells[i][column] &= mask;
            else
                cells[i][column] &= inverse;
    }

    public void reset() {

        int fill_state = (1 << size) - 1;
        for (int i = 0; i < size; i++)
            Arrays.fill(cells[i], fill_state);
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj)
            return true;

        else if (obj instanceof Bitboard) {

            Bitboard other = (Bitboard) obj;
            // deepEquals compares row contents rather than array identity, so a clone equals its
            // source.
            return ((size == other.size) && (width == other.width) && (Arrays.deepEquals(cells, other.cells)));

        } else
            return false;
    }

    @Override
    public int hashCode() {
        // deepHashCode is consistent with deepEquals, so equal boards produce equal hashes.
        return Objects.hash(size, width, Arrays.deepHashCode(cells));
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < size; i++)
            for (int j = 0; j < width; j++) {
                // Prints all cells row by row as one line, each followed by a tab, with no
                // separator between rows.
                output.append(cells[i][j]);
                output.append("\t");
            }
        return output.toString();
    }
}
