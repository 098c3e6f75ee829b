package app.auth.profile;

// Marker type for the navigation action constructor; carries no data.
public class EmptyAddressArgs {
}
