/*
 * Gives the inherited screen the five ph drawables, set at construction before onCreate.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

/**
 * Pathan jokes: Sardarjok's screen over the ph drawables.
 */
public class Phatanjok extends Sardarjok {

	{
		sar = new int[] { R.drawable.ph1, R.drawable.ph2, R.drawable.ph3, R.drawable.ph4, R.drawable.ph5 };
	}

}
