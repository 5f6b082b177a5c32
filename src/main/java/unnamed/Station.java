package unnamed;

/** A station of the list JSON (its fields are the JSON keys), or a record. */
public class Station {
    public String name;
    public String url;
    public String logo = "";
    public String category;
    /** 0 a station, 1 a store listing whose url is a package id, 2 a record. */
    public int type;
    /** 1 when the station is a favourite, else 0. */
    public int favourite;

    public String getCategory() {
        if (category == null || category.trim().isEmpty()) {
            return "N/A";
        }
        return category;
    }
}
