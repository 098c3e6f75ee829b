package imagepicker

/**
 * Declares three tile kinds as an enum with no data or behavior.
 */
enum class TileType {
    None,
    Button,
    Tile
}
