/*
 * Wraps a latitude and a longitude as an immutable pair of doubles. equals and hashCode both work
 * from the raw bit patterns of the two values, so the two methods stay consistent. The nested
 * Builder requires both coordinates before build succeeds. There is no range check, so any double,
 * including NaN, is accepted.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_Location extends Location {

  private final double latitude;
  private final double longitude;

  $AutoValue_Location(
      double latitude,
      double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "Location{"
        + "latitude=" + latitude
        + ", longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      // Comparing bit patterns instead of using == makes NaN equal to NaN and keeps 0.0 and -0.0
      // apart, which matches how hashCode treats them.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // XORing the long into the int h keeps only its low 32 bits, so this step adds the high half
    // XOR the low half. A value of 0.0 adds 0, while -0.0 sets only the sign bit and adds
    // 0x80000000.
    h ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
    return h;
  }

  static final class Builder implements Location.Builder {
    /**
     * Boxed so that an unset coordinate stays null and build can report it, instead of silently
     * using 0.0.
     */
    private Double latitude;
    private Double longitude;
    Builder() {
    }
    Builder(Location source) {
      this.latitude = source.latitude();
      this.longitude = source.longitude();
    }
    @Override
    public Location.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Location.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Location build() {
      String missing = "";
      // Both coordinates are required; if only longitude is missing, the message reads "Missing
      // required properties: longitude".
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Location(
          latitude,
          longitude);
    }
  }

}
