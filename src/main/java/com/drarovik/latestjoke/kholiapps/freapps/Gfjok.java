/*
 * Gives the inherited screen the five gf drawables, set at construction before onCreate.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

/**
 * GF jokes: Sardarjok's screen over the gf drawables.
 */
public class Gfjok extends Sardarjok {

	{
		sar = new int[] { R.drawable.gf1, R.drawable.gf2, R.drawable.gf3, R.drawable.gf4, R.drawable.gf5 };
	}

}
