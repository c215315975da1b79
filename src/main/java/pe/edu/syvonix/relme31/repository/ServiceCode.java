package pe.edu.syvonix.relme31.repository;

/**
 * Lists the remote services the app calls and pairs each constant with a fixed code string. The
 * constructor sets that string once, and getCode returns it unchanged. Nothing here maps a code
 * back to its constant, so lookups only go from constant to string.
 */
public enum ServiceCode {
    CONFIG("UL_CONF_WS"),
    CAFETERIA("UL_MENU_WS"),
    LOGIN("UL_LOGI_WS"),
    LOGOUT("UL_LOUT_WS"),
    UNIFIED("UL_UNIF_WS"),
    ASESORIA("UL_ASES_WS"),
    ATTENDANCE("UL_ASIS_WS"),
    CONTACT("UL_LIST_WS"),
    CONTACT_EMAIL("UL_ENVM_WS"),
    EXAM("UL_CREV_WS"),
    GRADE("UL_NOTA_WS"),
    SCHEDULE("UL_HORA_WS"),
    PAYMENT("UL_DEUD_WS"),
    ORDER_NUMBER("UL_NPED_WS"),
    ORDER_REGISTRATION("UL_RPED_WS"),
    ACCOUNT_PAYMENT("UL_CPAG_WS"),
    SEND_MAIL("UL_EVCO_WS"),
    TRIVIA_QUESTION("UL_PREG_WS"),
    TRIVIA_ANSWER("UL_RPTA_WS"),
    PROMO("PROM_RSS_ULMOVIL"),
    NEWS("NOTI_RSS_ULMOVIL"),
    INTERVIEWS("ENTRE_RSS_ULMOVIL"),
    AGENDA("AGEND_RSS_ULMOVIL"),
    EVENTS("EVENT_JSON_ULMOVIL");

    private String code;

    ServiceCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
