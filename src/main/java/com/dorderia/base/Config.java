package com.dorderia.base;

/**
 * Dispatcher reads this flag on every post, so a change affects later posts only.
 */
public final class Config {
	// When set, dispatched tasks run directly on the calling thread.
	public static boolean synchronous;
}
