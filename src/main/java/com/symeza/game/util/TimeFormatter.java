/*
 * Formats a second count as minutes and zero-padded seconds; for example, 125 becomes "2:05".
 */
package com.symeza.game.util;

public final class TimeFormatter {
	
	public static String formatTime(int seconds) {
		long minutes = seconds / 60;
		long leftseconds = seconds % 60;
		String leftsString = "";
		if (Math.abs(leftseconds) < 10) {
			leftsString = "0" + String.valueOf(leftseconds);
		} else {
			leftsString = String.valueOf(leftseconds);
		}
		return minutes + ":" + leftsString;
	}
}
