/*
 * Scores a matrix of QR modules, where a cell value of 1 is dark, and decides where a given mask
 * pattern applies. scoreRuns, scoreBlocks, scoreFinderPatterns and scoreBalance each score one
 * feature, reading the matrix only through getArray, getWidth and getHeight. totalPenalty adds the
 * run score over rows and over columns. isRowClear and isColumnClear support the finder-pattern
 * check by testing a clamped range for dark cells. All methods are static and keep no state.
 */
package unnamed;

public abstract class QrMaskScorer {
   public static int totalPenalty(ModuleMatrix matrix) {
      return scoreRuns(matrix, true) + scoreRuns(matrix, false);
   }

   /**
    * Counts maximal runs of equal cells along each row (horizontal) or column; a run of five or
    * more adds 3 plus its length beyond five. Example: 1,1,1,1,1,1,1,0,0,0 holds a run of seven
    * ones worth 3 + 2 = 5, and the three zeros add nothing.
    */
   public static int scoreRuns(ModuleMatrix matrix, boolean horizontal) {
      int lineCount;
      if (horizontal) {
         lineCount = matrix.getHeight();
      } else {
         lineCount = matrix.getWidth();
      }

      int lineLength;
      if (horizontal) {
         lineLength = matrix.getWidth();
      } else {
         lineLength = matrix.getHeight();
      }

      byte[][] array = matrix.getArray();
      int penalty = 0;

      for (int line = 0; line < lineCount; ++line) {
         // Starting from -1 makes the first cell open a new run, and runLength 0 keeps that first
         // change from scoring.
         byte previous = -1;
         int runLength = 0;

         for (int index = 0; index < lineLength; ++index) {
            byte cell;
            if (horizontal) {
               cell = array[line][index];
            } else {
               cell = array[index][line];
            }

            if (cell == previous) {
               ++runLength;
            } else {
               // A run is scored only when it ends, either at a change of value here or at the end
               // of the line below.
               if (runLength >= 5) {
                  penalty += runLength - 5 + 3;
               }

               previous = cell;
               runLength = 1;
            }
         }

         // Scores the run still open at the end of the line, which the inner loop never closes.
         if (runLength >= 5) {
            penalty += runLength - 5 + 3;
         }
      }

      return penalty;
   }

   /**
    * Counts every 2x2 square whose four cells are equal and scores 3 for each. Squares may
    * overlap, so a 3x3 area of one value holds four squares and scores 12. The loops stop one
    * short of the last row and column so that x + 1 and y + 1 stay in range.
    */
   public static int scoreBlocks(ModuleMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int blocks = 0;

      for (int y = 0; y < height - 1; ++y) {
         byte[] row = array[y];

         for (int x = 0; x < width - 1; ++x) {
            byte value = row[x];
            if (value == row[x + 1]) {
               int nextRow = y + 1;
               if (value == array[nextRow][x] && value == array[nextRow][x + 1]) {
                  ++blocks;
               }
            }
         }
      }

      return blocks * 3;
   }

   /**
    * Looks for 1,0,1,1,1,0,1 starting at each cell along rows and along columns, and counts a hit
    * when the four cells on either side hold no 1; each hit scores 40. Both ranges are clamped to
    * the matrix, so beyond an edge counts as clear: a row starting with that sequence scores
    * through the empty range before x = 0.
    */
   public static int scoreFinderPatterns(ModuleMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int patterns = 0;

      for (int y = 0; y < height; ++y) {
         for (int x = 0; x < width; ++x) {
            byte[] row = array[y];
            // x + 6 < width is tested first, so the seven reads cannot run past the end of the
            // row.
            if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1
                  && (isRowClear(row, x - 4, x) || isRowClear(row, x + 7, x + 11))) {
               ++patterns;
            }

            if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1
                  && (isColumnClear(array, x, y - 4, y) || isColumnClear(array, x, y + 7, y + 11))) {
               ++patterns;
            }
         }
      }

      return patterns * 40;
   }

   /**
    * Scores how far the share of 1 cells lies from one half, at 10 points per whole 5 percent
    * step, with integer division dropping partial steps. Example: 441 cells with 250 ones gives
    * |500 - 441| = 59, then 590 / 441 = 1, so 10 points. With zero cells the division throws
    * ArithmeticException.
    */
   public static int scoreBalance(ModuleMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int darkCells = 0;

      for (int y = 0; y < height; ++y) {
         byte[] row = array[y];

         for (int x = 0; x < width; ++x) {
            if (row[x] == 1) {
               ++darkCells;
            }
         }
      }

      int totalCells = matrix.getHeight() * matrix.getWidth();
      return Math.abs((darkCells << 1) - totalCells) * 10 / totalCells * 10;
   }

   /**
    * Returns true where mask pattern 0 to 7 is set at column x, row y; any other pattern number
    * throws. Each case reduces to a value that is zero exactly where the mask is set. Example:
    * pattern 3 at x = 1, y = 2 gives (2 + 1) % 3 = 0, so true.
    */
   public static boolean isMaskSet(int maskPattern, int x, int y) {
      int intermediate;
      int product;
      switch (maskPattern) {
         case 0:
            intermediate = (y + x) & 1;
            break;
         case 1:
            intermediate = y & 1;
            break;
         case 2:
            intermediate = x % 3;
            break;
         case 3:
            intermediate = (y + x) % 3;
            break;
         case 4:
            // The + binds tighter than &, so this is (y / 2 + x / 3) & 1; for y = 3, x = 4 that
            // gives (1 + 1) & 1 = 0, so set.
            intermediate = y / 2 + x / 3 & 1;
            break;
         case 5:
            product = y * x;
            intermediate = (product & 1) + product % 3;
            break;
         case 6:
            product = y * x;
            // Same sum as pattern 5, but only its parity counts: product 2 gives 0 + 2 = 2, not
            // set under pattern 5 but set here.
            intermediate = (product & 1) + product % 3;
            intermediate &= 1;
            break;
         case 7:
            // (y + x) & 1 plus product % 3, then parity: x = 1, y = 1 gives 0 + 1 = 1, so not set.
            intermediate = y + x & 1;
            product = y * x;
            intermediate = (intermediate + product % 3) & 1;
            break;
         default:
            throw new IllegalArgumentException("Invalid mask pattern: ".concat(String.valueOf(maskPattern)));
      }

      return intermediate == 0;
   }

   /**
    * Reports whether row[from, to) holds no 1 after clamping the range to the row; a range left
    * empty by clamping, such as -4 to 0, counts as clear.
    */
   public static boolean isRowClear(byte[] row, int from, int to) {
      from = Math.max(from, 0);
      to = Math.min(to, row.length);

      while (from < to) {
         if (row[from] == 1) {
            return false;
         }

         ++from;
      }

      return true;
   }

   /**
    * Column version of isRowClear: it clamps rows to array.length and checks only the given
    * column.
    */
   public static boolean isColumnClear(byte[][] array, int column, int from, int to) {
      int row = Math.max(from, 0);
      to = Math.min(to, array.length);

      while (row < to) {
         if (array[row][column] == 1) {
            return false;
         }

         ++row;
      }

      return true;
   }
}
