/*
 * Finds regions of a binary image that begin with a start bar pattern and end with an end bar
 * pattern. detectPatterns looks for the start pattern, then for the end pattern from the start's
 * top-right corner, and merges both sets of corners into one eight-point array. scanPattern finds
 * a pattern's top and bottom rows by calling matchPattern row by row. matchPattern measures runs
 * of set and clear pixels along a row and accepts a window of runs when patternDeviation scores it
 * below MAX_PATTERN_DEVIATION. One counters array is reused by every matchPattern call within a
 * scanPattern call.
 */
package app.scan.pattern;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.zxing.common.BitMatrix;

public final class RowPatternDetector {
	
	/**
	 * Row step of the coarse scan and horizontal drift allowed between rows. Also the gap left
	 * below found patterns, and half the minimum pattern height.
	 */
	private static final int MAX_LINE_GAP = 5;
	
	private static final float MAX_PATTERN_DEVIATION = 0.42f;
	
	/**
	 * Consecutive non-matching rows tolerated while following a pattern downward.
	 */
	private static final int MAX_LINE_OVERFLOW = 25;
	
	/**
	 * Slots in the eight-point result for the start pattern's top-left, top-right, bottom-left and
	 * bottom-right corners, in scanPattern's return order.
	 */
	public static final int[] FIRST_ORDER  = { 0, 4, 1, 5 };
	
	/**
	 * Same for the end pattern, so slots 2 and 3 hold its top-right and bottom-right corners.
	 */
	public static final int[] SECOND_ORDER = { 6, 2, 7, 3 };
	
	public static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
	
	public static final int[] END_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };
	
	/**
	 * Detects the patterns in the supplied matrix.
	 * 
	 * @param multiple 	<tt>true</tt> to detect multiple patterns,
	 * 					<tt>false</tt> otherwise.
	 * 
	 * @param matrix 	the matrix to detect patterns in.
	 * @return 			the list of bounding points for every found pattern.
	 */
	public static List<ResultPoint[]> detectPatterns(boolean multiple, BitMatrix matrix) {
		int width = matrix.getWidth();
		int height = matrix.getHeight();

		int fromX = 0;
		int fromY = 0;
		
		// True after a pass that found a pattern. A later empty pass then jumps once below every
		// found pattern instead of stopping.
		boolean slowLine = false;
		List<ResultPoint[]> found = new ArrayList<ResultPoint[]>();
		
		while (fromY < height) {
			// detect pattern points
			ResultPoint[] points = new ResultPoint[8];
			
			ResultPoint[] start = scanPattern(matrix, height, width, fromY, fromX, START_PATTERN);
			for (int i = 0; i < FIRST_ORDER.length; i++) {
				points[FIRST_ORDER[i]] = start[i];
			}
			int endFromY = fromY;
			// The end search starts at the start pattern's top-right corner; if no start was
			// found, it reuses the current fromX and fromY.
			if (points[4] != null) {
				fromX = (int) points[4].getX();
				endFromY = (int) points[4].getY();
			}

			ResultPoint[] end = scanPattern(matrix, height, width, endFromY, fromX, END_PATTERN);
			for (int i = 0; i < SECOND_ORDER.length; i++) {
				points[SECOND_ORDER[i]] = end[i];
			}
			
			// barcode range
			if ((points[0] != null) || (points[3] != null)) {
				found.add(points);
				
				if (!multiple) {
					 break;
				}
				
				fromX = (int) (points[2] != null ? points[2].getX() : points[4].getX());
				fromY = (int) (points[2] != null ? points[2].getY() : points[4].getY());
				slowLine = true;
			} else {
				if (slowLine) {
					// continue below the lowest pattern found so far
					int maxY = fromY;
					
					for (ResultPoint[] p : found) {
						if (p[1] != null) {
							maxY = (int) Math.max(maxY, p[1].getY());
						}
						if (p[3] != null) {
							maxY = Math.max(maxY, (int) p[3].getY());
						}
					}
					
					fromX = 0;
					// Example: if the deepest bottom corner lies at row 120, scanning resumes at
					// column 0, row 125.
					fromY = maxY + MAX_LINE_GAP;
					slowLine = false;
				} else {
					break;
				}
			}
		}

		return (List) found;
	}
	
	/**
	 * Returns the top-left, top-right, bottom-left and bottom-right corners of the first match of
	 * barcode at or below fromY. Returns four nulls if there is no match, or if the bottom row is
	 * fewer than ten rows below the top row.
	 */
	public static ResultPoint[] scanPattern(BitMatrix matrix, int height, int width, int fromY,
		int fromX, int[] barcode) {
		ResultPoint[] bounding = new ResultPoint[4];
		boolean found = false;
		int[] counters = new int[barcode.length];
		
		// scan from top to bottom looking for the pattern
		for (; fromY < height; fromY += MAX_LINE_GAP) {
			int[] loc = matchPattern(matrix, fromX, fromY, width, barcode, counters);
			
			if (loc != null) {
				// move up while the pattern still matches
				while (fromY > 0) {
					fromY--;
					int[] loc2 = matchPattern(matrix, fromX, fromY, width, barcode, counters);
					
					if (loc2 == null) {
						// Steps back off the first non-matching row, so fromY is the topmost
						// matching row.
						fromY++;
						
						break;
					}
					loc = loc2;
				}
				bounding[0] = new ResultPoint(loc[0], fromY);
				bounding[1] = new ResultPoint(loc[1], fromY);
				
				found = true;
				
				break;
			}
		}

		int endY = fromY + 1;
		
		// follow the pattern downwards
		if (found) {
			int[] loc = { (int) bounding[0].getX(), (int) bounding[1].getX() };
			int overflow = 0;
			
			for (; endY < height; endY++) {
				int[] loc2 = matchPattern(matrix, loc[0], endY, width, barcode, counters);
				
				if ((loc2 != null) &&
						(Math.abs(loc[0] - loc2[0]) < MAX_LINE_GAP) &&
						(Math.abs(loc[1] - loc2[1]) < MAX_LINE_GAP)) {
					loc = loc2;
					overflow = 0;
				} else {
					if (overflow > MAX_LINE_OVERFLOW) {
						break;
					}
					overflow++;
				}
			}
			
			// Each miss raised overflow, and the loop breaks on the 27th consecutive miss because
			// the check precedes the increment. Subtracting overflow + 1 lands on the last
			// matching row, whether the loop broke or reached height. Example: last match at row
			// 40, misses 41 to 66, break at 67, and 67 - 27 = 40.
			endY -= overflow + 1;
			
			bounding[2] = new ResultPoint(loc[0], endY);
			bounding[3] = new ResultPoint(loc[1], endY);
		}

		// With no match, fromY is at least height and endY is fromY + 1, so this also clears the
		// result.
		if ((endY - fromY) < (MAX_LINE_GAP * 2)) {
			Arrays.fill(bounding, null);
		}
		
		return bounding;
	}
	
	/**
	 * Returns the left and right x of the first window of runs along row startY, starting with a
	 * set run, that fits pattern; otherwise returns null. counters is scratch space of pattern's
	 * length.
	 */
	public static int[] matchPattern(BitMatrix matrix, int startX, int startY, int maxX, int[] pattern,
		int[] counters) {
		Arrays.fill(counters, 0, counters.length, 0);
		
		// The loop below backs up at most three pixels while on a set pixel, so a start inside a
		// bar can reach the bar's left edge.
		int x = startX;
		
		// trim left side if required
		for (int offset = 0; matrix.get(x, startY) && (x > 0) && (offset++ < 3); x--);
		
		int counterPosition = 0;
		int patternStart = x;
		int patternEnd = pattern.length - 1;
		boolean isWhite = false;
		for (; x < maxX; x++) {
			if (matrix.get(x, startY) != isWhite) {
				counters[counterPosition]++;
			} else {
				if (counterPosition == patternEnd) {
					if (patternDeviation(counters, pattern) < MAX_PATTERN_DEVIATION) {
						return new int[] { patternStart, x };
					}
					
					// On a failed fit, the window drops its first set/clear pair and slides by two
					// runs. This keeps even slots as set runs.
					patternStart += (counters[0] + counters[1]);
					
					// scoot down current little bars to simulate sliding window.
					int count = counterPosition - 1;
					System.arraycopy(counters, 2, counters, 0, count);
					counters[count] = 0;
					counters[counterPosition] = 0;
					counterPosition = count;
				} else {
					counterPosition++;
				}
				
				counters[counterPosition] = 1;
				
				isWhite = !isWhite;
			}
		}
		
		if ((counterPosition == patternEnd) &&
			(patternDeviation(counters, pattern) < MAX_PATTERN_DEVIATION)) {
			return new int[] { patternStart, x - 1 };
		}
		
		return null;
	}
	
	/** Average deviation of the counters from the scaled pattern, or infinity if a bar deviates too much. */
	public static float patternDeviation(int[] counters, int[] pattern) {
		int i = 0;
		int length = counters.length;
		
		int observed = 0;
		int expected = 0;
		while (i < length) {
			observed += counters[i];
			expected += pattern[i];
			
		    i++;
		}
		
		if (observed < expected) {
			return Float.POSITIVE_INFINITY;
		}
		
		i = 0;
		
		float mod = ((float) observed) / expected;
		// Each run may differ from its scaled width by at most 80 percent of one module.
		float max = mod * (0.80f);
		float dev = 0.0f;
		
		while (i < length) {
			float diff;
			float scaled = pattern[i] * mod;
			int value = counters[i];
			
			if (value > scaled) {
				diff = value - scaled;
			} else {
				diff = scaled - value;
			}
			
			if (diff > max) {
				return Float.POSITIVE_INFINITY;
			} else {
				dev += diff;
			}
			
		    i++;
		}

		// Example: START_PATTERN counters 16,2,2,2,2,2,2,7 total 35 pixels, a module of 35/17,
		// about 2.06. The deviations are about 0.47 + 0.35 + 0.82 = 1.65, so the score is about
		// 0.047, under 0.42.
		return dev / observed;
	}
	
}
