package com.app.android.magna.util;

public class DistanceCalculator
{
	/*
	 * Twice the mean Earth radius.
	 */
	private static final double TWICE_EARTH_RADIUS = 4.180446194225722E07;

	/**
	 * Compute the distance between two coordinates
	 * using the Haversines formula.
	 * @param lat1 the first coordinate latitude.
	 * @param lon1 the first coordinate longitude.
	 * @param lat2 the second coordinate latitude.
	 * @param lon2 the second coordinate longitude.
	 * @return the distance between the two given
	 * coordinates.
	 */
	public static double calculateDistance(double lat1, double lon1,
		double lat2, double lon2)
	{
		double phi1 = Math.toRadians(lat1);
		double phi2 = Math.toRadians(lat2);
		double deltaPhi = Math.toRadians(lat1 - lat2);
		double deltaLambda = Math.toRadians(lon1 - lon2);

		// a is the haversine of the central angle; each delta's sign does not matter because it is
		// squared.
		double a = halfSinSquare(deltaPhi) +
			Math.cos(phi1) * Math.cos(phi2) *
			halfSinSquare(deltaLambda);

		// c is half the central angle, hence the doubled radius; identical points give 0,
		// antipodes give pi times the radius.
		double c = Math.atan2( Math.sqrt(a), Math.sqrt(1 - a));

		return (TWICE_EARTH_RADIUS) * c;
	}

	private static double halfSinSquare(double arc)
	{
		arc /= 2d;
		arc = Math.sin(arc);
		return (arc * arc);
	}
}
