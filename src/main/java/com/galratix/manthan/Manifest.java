/*
 * Holds this package's C2D_MESSAGE permission name as a constant for code that needs to refer to
 * it.
 */
package com.galratix.manthan;

public final class Manifest 
{
	public static final class permission 
	{
		public static final String C2D_MESSAGE = "com.galratix.manthan.permission.C2D_MESSAGE";
	}
}
