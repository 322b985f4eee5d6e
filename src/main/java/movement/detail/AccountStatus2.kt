/*
 * Account statuses, each carrying a short string code in id.
 */
package movement.detail

public enum class AccountStatus2(
    public val id: String
) {
    PENDING_VALIDATION("PV"),
    REJECTED("R"),
    NOT_CONFIGURATED("NC"),
    ACTIVE("A");

}
