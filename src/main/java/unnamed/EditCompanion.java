package unnamed;

public final class EditCompanion {
}
