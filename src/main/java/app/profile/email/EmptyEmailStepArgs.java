package app.profile.email;

// Marker type for the navigation action constructor; carries no data.
public class EmptyEmailStepArgs {
}
