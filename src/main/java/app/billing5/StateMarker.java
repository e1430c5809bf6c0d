/*
 * Empty interface that adds no members to Marker; implementing it only adds the type.
 */
package app.billing5;

import app.markers.Marker;

public interface StateMarker extends Marker {
}
