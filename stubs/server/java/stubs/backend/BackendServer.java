// Stand-in for the university's back end: the SOAP services (ConfigIni, login, intranet, cafeteria,
// trivia, payments), the RSS feeds, the events JSON and the pictures. A com.sun.net.httpserver on
// 127.0.0.1 that answers by host and path (the app reaches it as its HTTP proxy; the SOAP hosts over
// https, through a stubs.TlsRelay) and computes every answer from backend.json (stubs/server/data).
// Tests: start(), useAsProxy(), port(), records, reset(), stop().
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import stubs.TlsRelay;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final DateTimeFormatter F1 = DateTimeFormatter.ofPattern("dd/MM/yyyy"),
            F6 = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"),
            RFC822 = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    private static final String EXPIRED = "Su sesión ha expirado, vuelva a iniciar sesión";
    private static final Pattern EVENT = Pattern.compile("eventos/([^/]+)/evento\\.json"),
            EVENT_DATE = Pattern.compile("([+-]\\d+)T(\\d\\d:\\d\\d)");

    private final JsonObject data;
    private final HttpServer server;
    private final TlsRelay tls;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String[]> sessions = new HashMap<>();
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> mails = new ArrayList<>(), bookings = new ArrayList<>(), answers = new ArrayList<>();
    private final Set<String> paid = new HashSet<>(), authorized = new HashSet<>();
    private int nextSession, nextOrder;

    public static BackendServer start() {
        return new BackendServer(0);
    }

    public static void main(String[] args) {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Back-end stand-in on 127.0.0.1:" + s.port() + " (use it as HTTP proxy), https on 127.0.0.1:"
                + s.tls.port() + " (as HTTPS proxy, trusting stubs/server/data/tls.p12)");
    }

    BackendServer(int port) {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, JsonObject.class);
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("services").entrySet()) {
                URI u = URI.create(e.getValue().getAsString().replace("?wsdl", ""));
                codes.put(u.getHost() + u.getPath(), e.getKey());
            }
            reset();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", this::handle);
            server.start();
            tls = new TlsRelay("/", this::handle, "services.university.example", "ws.campus.example");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's http and https proxies at the stand-in and trusts its certificate. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        tls.useAsProxy();
    }

    public void stop() {
        tls.stop();
        server.stop(0);
    }

    /** Ends every session and forgets every order, booking, e-mail, trivia answer and Authorization header. */
    public synchronized void reset() {
        sessions.clear();
        orders.clear();
        mails.clear();
        bookings.clear();
        answers.clear();
        paid.clear();
        authorized.clear();
        nextSession = 1000;
        nextOrder = data.get("firstOrder").getAsInt();
    }

    /** kind "contact" {from,to,course,section,subject,message} or "receipt" {from,receipt,email}. */
    public synchronized List<Map<String, String>> mails() {
        return new ArrayList<>(mails);
    }

    /** {number,user,businessUnit,state(issued|registered|paid|denied)[,commonId,eTicket,created,items,amount]}. */
    public synchronized List<Map<String, String>> orders() {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> o : orders.values()) l.add(new LinkedHashMap<>(o));
        return l;
    }

    /** {order,user,respuesta,pan,amount,eTicket,action}. */
    public synchronized List<Map<String, String>> bookings() {
        return new ArrayList<>(bookings);
    }

    /** {user,question,answer,correct(1|0)}. */
    public synchronized List<Map<String, String>> answers() {
        return new ArrayList<>(answers);
    }

    /** The scheme and host of each origin that has been sent an Authorization header. */
    public synchronized Set<String> authorized() {
        return new HashSet<>(authorized);
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        URI u = x.getRequestURI();
        String host = u.getHost() != null ? u.getHost() : x.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
        if (x.getRequestHeaders().containsKey("Authorization")) authorized.add((x instanceof HttpsExchange ? "https://" : "http://") + host);
        String key = host + u.getPath(), code = codes.get(key), events = str(data.getAsJsonObject("services"), "EVENT_JSON_ULMOVIL").replace("http://", "");
        String type = "text/xml; charset=utf-8", text = null;
        byte[] body = null;
        int status = 200;
        try {
            if (code != null && code.startsWith("UL")) {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                Element env = f.newDocumentBuilder().parse(x.getRequestBody()).getDocumentElement();
                text = soap(code, first((Element) env.getElementsByTagNameNS(SOAP, "Body").item(0)));
            } else if (code != null && code.contains("RSS")) {
                type = "application/rss+xml; charset=utf-8";
                text = rss(data.getAsJsonObject("feeds").getAsJsonObject(code));
            } else if (key.startsWith(events) && (text = events(key.substring(events.length()))) != null) {
                type = "application/json; charset=utf-8";
            } else if (key.matches(".*\\.(jpe?g|png|gif)")) {
                type = "image/png";
                body = png(key);
            } else {
                status = 404;
                text = "Not found: " + key;
            }
        } catch (Exception e) {
            status = 500;
            text = e.toString();
        }
        if (body == null) body = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    // ---- SOAP ----

    private String soap(String code, Element op) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) p.put(n.getLocalName(), n.getTextContent());
        String[] ses = sessions.get(p.get("prm_txTknSesn"));
        JsonObject s = ses != null && ses[0].equals(p.get("prm_nuTknSesn")) ? student(ses[1]) : null;
        String user = s == null ? null : str(s, "code");
        StringBuilder r = new StringBuilder();
        switch (code) {
            case "UL_CONF_WS":
                return envelope("configIniSyvoNixMovil", head(1, "OK") + services());
            case "UL_LOGI_WS": {
                JsonObject st = student(p.get("prm_sUser"));
                if (st == null || !str(st, "password").equals(p.get("prm_sPassword")))
                    return envelope("loginSyvoNixMovil", head(2, "Usuario o contraseña incorrectos"));
                String nu = String.valueOf(++nextSession), tx = UUID.randomUUID().toString().replace("-", "");
                sessions.put(tx, new String[]{nu, str(st, "code")});
                return envelope("loginSyvoNixMovil", head(1, "OK") + t("txRpta", nu) + t("coUser", str(st, "code"))
                        + t("txAlumno", str(st, "name")) + t("txTknSesn", tx) + "<VObj/>");
            }
            case "UL_LOUT_WS":
                if (s != null) sessions.remove(p.get("prm_txTknSesn"));
                return envelope("logoutSyvoNixMovil", t("coEstd", s == null ? 3 : 1) + t("NReload", data.get("reload"))
                        + t("txMensaje", s == null ? EXPIRED : "Sesión cerrada"));
            case "UL_MENU_WS":
                return "<soapenv:Envelope xmlns:soapenv=\"" + SOAP + "\"><soapenv:Body><servicioNutrSyvoNixMovilResponse>"
                        + w("wsServicioNutriULReturnTO", head(1, "OK") + cafeteria())
                        + "</servicioNutrSyvoNixMovilResponse></soapenv:Body></soapenv:Envelope>";
        }
        String name = op.getLocalName();
        if (s == null) return envelope(name, head(3, EXPIRED));
        switch (code) {
            case "UL_UNIF_WS":
                return envelope(name, head(1, "OK") + unified(s));
            case "UL_HORA_WS":
                return envelope(name, head(1, "OK") + horario(s));
            case "UL_NOTA_WS":
                for (Map.Entry<String, JsonElement> c : s.getAsJsonObject("courses").entrySet()) {
                    StringBuilder g = new StringBuilder();
                    for (JsonElement e : c.getValue().getAsJsonObject().getAsJsonArray("grades"))
                        g.append(w("item", t("NNoCalif", at(e, 0)) + t("SNota", at(e, 1))));
                    r.append(w("item", course(c.getKey()) + w("VItemNota", g)));
                }
                return envelope(name, head(1, "OK") + w("VItemNotaCurso", r));
            case "UL_ASIS_WS":
                for (Map.Entry<String, JsonElement> c : s.getAsJsonObject("courses").entrySet()) {
                    JsonArray a = c.getValue().getAsJsonObject().getAsJsonArray("attendance");
                    r.append(w("item", course(c.getKey()) + w("itemAsistencia", t("SAsistencia", at(a, 0))
                            + t("SHorasProgramadas", at(a, 2)) + t("SInasistencia", at(a, 1) + "h"))));
                }
                return envelope(name, head(1, "OK") + w("VItemAsistenciaCurso", r));
            case "UL_CREV_WS":
                return envelope(name, head(1, "OK") + w("VItemCronoEvalCurso", perCourse(s, "exams", "VItemCronoEval",
                        "SNomEval", "SFecha", "SHrIni", "SHrFin", "SRefAmb", "SNoAmb")));
            case "UL_ASES_WS":
                return envelope(name, head(1, "OK") + w("VItemAsesoriaCurso", perCourse(s, "asesorias", "VItemAsesoria",
                        "SCmtActvAses", "SCmtHrrAses", "SNoDia", "SHrIniActv", "SHrFinActv")));
            case "UL_LIST_WS":
                return envelope(name, head(1, "OK") + w("VItemListadoCurso", perCourse(s, "contacts", "VItemListado",
                        "SCodigo", "SNombre", "SRolSist", "SInfoAdic")));
            case "UL_ENVM_WS": {
                String cc = p.get("prm_coCurs");
                Set<String> known = new HashSet<>();
                if (s.getAsJsonObject("courses").has(cc))
                    for (JsonElement e : data.getAsJsonObject("courses").getAsJsonObject(cc).getAsJsonArray("contacts"))
                        known.add(at(e, 0));
                String to = p.get("prm_coUserTO");
                for (String c : to.split(";"))
                    if (!known.contains(c)) return envelope(name, head(2, "Destinatario no válido: " + c));
                mails.add(rec("kind", "contact", "from", user, "to", to, "course", cc, "section", p.get("prm_coSecc"),
                        "subject", unescape(p.get("prm_txAsunto")), "message", unescape(p.get("prm_txMensaje"))));
                return envelope(name, head(1, "El mensaje fue enviado correctamente"));
            }
            case "UL_DEUD_WS":
                for (JsonElement e : s.getAsJsonArray("debts")) {
                    JsonObject d = e.getAsJsonObject();
                    if (paid.contains(user + "|" + str(d, "item"))) continue;
                    r.append(w("Transaction", w("UL_EST_CTA_RESP", t("SA_ID_TYPE", "P") + t("COMMON_ID", str(s, "commonId"))
                            + t("ACCOUNT_NBR", str(s, "account")) + t("RATE_MULT", "1") + t("RATE_DIV", "1")
                            + t("ACAD_YEAR", str(d, "year")) + t("REFUND_NBR", "0") + t("LVF_ITEMNBR_RECHRG", "")
                            + t("DESCR254", str(d, "name")) + t("DESCR", "SOLES") + t("ITEM_AMT", str(d, "amount"))
                            + t("LVF_ITEM_AMT", str(d, "adjusted")) + t("BILLING_DT", str(d, "billing"))
                            + t("DUE_DT", str(d, "due")) + t("BUSINESS_UNIT", str(s, "unit")) + t("ITEM_TYPE", str(d, "type"))
                            + t("ITEM_NBR", str(d, "item")) + t("ACTUAL_BILLING_DT", str(d, "billing")))));
                }
                return envelope(name, r.length() == 0 ? head(1, "No tiene deudas pendientes") : head(1, "OK") + msg(w("MsgData", r)));
            case "UL_NPED_WS": {
                String n = String.valueOf(nextOrder++);
                orders.put(n, rec("number", n, "user", user, "businessUnit", p.get("prm_businessUnit"), "state", "issued"));
                return envelope(name, head(1, "OK") + msg(w("MsgData", w("Transaction", w("UL_GET_PED_RESP", t("DESCR254", "Pedido generado")
                        + t("LVF_NRO_RECIBO", n) + t("LVF_COD_COMER", str(data, "merchant")))))));
            }
            case "UL_RPED_WS": {
                Map<String, String> o = orders.get(p.get("prm_lvfNroRecibo"));
                if (o == null || !user.equals(o.get("user")) || !"issued".equals(o.get("state")))
                    return envelope(name, head(2, "Pedido no válido"));
                List<String> items = new ArrayList<>();
                BigDecimal sum = BigDecimal.ZERO;
                NodeList det = op.getElementsByTagName("vWsDetPagoTO");
                for (int i = 0; i < det.getLength(); i++) {
                    Element d = (Element) det.item(i);
                    String item = d.getElementsByTagName("prm_itemNbr").item(0).getTextContent();
                    if (paid.contains(user + "|" + item) || debt(s, item) == null)
                        return envelope(name, head(2, "El cargo " + item + " no está pendiente"));
                    items.add(item);
                    sum = sum.add(new BigDecimal(d.getElementsByTagName("prm_itemAmt").item(0).getTextContent()));
                }
                o.putAll(rec("state", "registered", "commonId", p.get("prm_commonId"), "eTicket", p.get("prm_eTicket"),
                        "created", p.get("prm_dateTimeCreated"), "items", String.join(";", items), "amount", sum.toPlainString()));
                return envelope(name, head(1, "OK") + msg(w("MsgData", w("Transaction", w("UL_REG_PAG_RESP", t("DESCR254", "Pedido registrado"))))));
            }
            case "UL_CPAG_WS": {
                Map<String, String> o = orders.containsKey(p.get("prm_nordent")) ? orders.get(p.get("prm_nordent")) : orders.get(p.get("prm_eTicket"));
                if (o == null || !user.equals(o.get("user")) || !"registered".equals(o.get("state")))
                    return envelope(name, head(2, "Pedido no registrado"));
                boolean ok = "1".equals(p.get("prm_respuesta"));
                o.put("state", ok ? "paid" : "denied");
                if (ok) for (String i : o.get("items").split(";")) paid.add(user + "|" + i);
                bookings.add(rec("order", o.get("number"), "user", user, "respuesta", p.get("prm_respuesta"), "pan", p.get("prm_pan"),
                        "amount", p.get("prm_impAutorizado"), "eTicket", p.get("prm_eTicket"), "action", p.get("prm_codAccion")));
                String m = ok ? "Pago contabilizado" : "Operación denegada registrada";
                return envelope(name, head(1, m) + msg(w("MsgData", w("Transaction", w("UL_REG_PAG_RESP", t("DESCR254", m))))));
            }
            case "UL_EVCO_WS": {
                Map<String, String> o = orders.get(p.get("prm_nroRecibo"));
                if (o == null || !user.equals(o.get("user")) || !"paid".equals(o.get("state")))
                    return envelope(name, head(2, "Recibo no encontrado"));
                mails.add(rec("kind", "receipt", "from", user, "receipt", o.get("number"), "email", p.get("prm_emailAddr")));
                String m = "Constancia enviada a " + p.get("prm_emailAddr");
                return envelope(name, head(1, m) + msg(w("MsgData", w("Transaction", w("UL_ENV_EML_RESP", t("DESCR254", m))))));
            }
            case "UL_PREG_WS": {
                List<JsonObject> left = unanswered(user);
                if (left.isEmpty() || trivia() == null)
                    return envelope(name, head(1, "No hay preguntas disponibles") + t("STxEstd", "003")
                            + "<VWsAlternativaPreguntaSyvoNixMovilReturnTO/>");
                JsonObject q = left.get(0);
                for (JsonElement a : q.getAsJsonArray("alts")) r.append(w("item", t("SDesAlter", at(a, 1)) + t("SCoAlter", at(a, 0))));
                return envelope(name, head(1, "OK") + t("SCoPrgta", str(q, "code")) + t("STxPrgta", str(q, "text"))
                        + t("STxEstd", left.size() == 1 ? "002" : "001") + w("VWsAlternativaPreguntaSyvoNixMovilReturnTO", r));
            }
            case "UL_RPTA_WS": {
                JsonObject q = null;
                for (JsonElement e : data.getAsJsonArray("trivia"))
                    if (str(e.getAsJsonObject(), "code").equals(p.get("prm_coPrgta"))) q = e.getAsJsonObject();
                String alt = p.get("prm_coRpta"), right = null;
                boolean valid = false;
                if (q != null) for (JsonElement a : q.getAsJsonArray("alts")) {
                    valid |= at(a, 0).equals(alt);
                    if (at(a, 0).equals(str(q, "right"))) right = at(a, 1);
                }
                if (!valid) return envelope(name, head(2, "Pregunta no válida") + t("STxEstd", "004"));
                if (!unanswered(user).contains(q))
                    return envelope(name, head(1, "OK") + t("STxEstd", "005") + t("SMensaje", "Ya respondiste esta pregunta"));
                boolean ok = alt.equals(str(q, "right"));
                answers.add(rec("user", user, "question", str(q, "code"), "answer", alt, "correct", ok ? "1" : "0"));
                boolean last = unanswered(user).isEmpty();
                return envelope(name, head(1, "OK") + t("STxEstd", (ok ? (last ? "012" : "010") : (last ? "013" : "011")))
                        + t("SMensaje", ok ? "¡Respuesta correcta!" : "Respuesta incorrecta. La respuesta correcta era: " + right));
            }
        }
        throw new IllegalStateException("No handler for " + code);
    }

    private String unified(JsonObject s) {
        StringBuilder av = new StringBuilder(), cr = new StringBuilder(), vf = new StringBuilder();
        LocalDate today = LocalDate.now();
        for (JsonElement e : data.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            av.append(w("item", t("codigo", str(a, "code")) + t("detalle", str(a, "detail"))
                    + t("fechaFin", today.plusDays(a.get("end").getAsInt()).atTime(23, 59, 59).format(F6))
                    + t("fechaInicio", today.plusDays(a.get("start").getAsInt()).atStartOfDay().format(F6))
                    + t("lnkVerMas", str(a, "link")) + t("tituloAviso", str(a, "title")) + t("tituloVentana", str(a, "window"))
                    + t("txVerMas", str(a, "more")) + t("urlImagen", str(a, "image"))));
        }
        JsonObject term = data.getAsJsonObject("term");
        String year = String.valueOf(today.plusDays(term.get("start").getAsInt()).getYear()), period = str(term, "period");
        for (JsonElement e : s.getAsJsonArray("roles"))
            cr.append(w("item", t("SCiclo", year + "-" + period) + t("SCodigoCarne", at(e, 0)) + t("SNoTipCarne", at(e, 2))
                    + t("SCoTipCarne", at(e, 1)) + t("SFeFinVigencia", day(term.get("end")))
                    + t("SFeFinVigenciaReload", LocalDateTime.now().plusDays(1).format(F6))));
        vf.append(fecha("CICLO", "1", "ACAD", term, "1", "", "", "Ciclo " + year + "-" + period));
        for (JsonElement e : data.getAsJsonArray("dates")) {
            JsonObject d = e.getAsJsonObject();
            vf.append(fecha(str(d, "code"), str(d, "type"), str(d, "unit"), d, str(d, "classes"), str(d, "info1"), str(d, "info2"), str(d, "name")));
        }
        return w("wsAvisoSyvoNixMovilReturnTO", w("VAvisoItem", av) + t("fecha", LocalDateTime.now().format(F6)) + t("txMsgError", "OK"))
                + w("wsCarneSyvoNixMovilReturnTO", w("VItemCarne", cr))
                + w("wsConfigIniSyvoNixMovilReturnTO", t("aaCiclo", year) + t("nuCiclo", period) + w("VFecha", vf)
                + t("urlFoto", str(data, "images") + "fotos/" + str(s, "code") + ".jpg") + services())
                + w("wsHorarioSyvoNixMovilReturnTO", t("coEstd", 1) + horario(s) + t("txMsgError", "OK"));
    }

    private String fecha(String code, String type, String unit, JsonObject range, String classes, String i1, String i2, String name) {
        return w("item", t("SCoActv", code) + t("SCoTipoActv", type) + t("SCoUniActv", unit) + t("SFechaFin", day(range.get("end")))
                + t("SFechaIni", day(range.get("start"))) + t("SFgClase", classes) + t("SInfoAdic1", i1) + t("SInfoAdic2", i2) + t("SNoActv", name));
    }

    private String horario(JsonObject s) {
        StringBuilder r = new StringBuilder();
        for (Map.Entry<String, JsonElement> c : s.getAsJsonObject("courses").entrySet()) {
            JsonObject co = data.getAsJsonObject("courses").getAsJsonObject(c.getKey());
            for (JsonElement e : co.getAsJsonArray("schedule"))
                r.append(w("item", t("coCurs", c.getKey()) + t("coSecc", str(co, "section")) + t("hrFin", at(e, 2)) + t("hrIni", at(e, 1))
                        + t("noAbrCurs", str(co, "short")) + t("noAmbi", at(e, 3)) + t("nuDiaSem", at(e, 0))));
        }
        return w("VItemHorario", r);
    }

    /** One entry per enrolled course with that course's rows of `field`, cells named by `names`. */
    private String perCourse(JsonObject s, String field, String list, String... names) {
        StringBuilder r = new StringBuilder();
        for (Map.Entry<String, JsonElement> c : s.getAsJsonObject("courses").entrySet()) {
            StringBuilder l = new StringBuilder();
            for (JsonElement e : data.getAsJsonObject("courses").getAsJsonObject(c.getKey()).getAsJsonArray(field)) {
                StringBuilder i = new StringBuilder();
                for (int k = 0; k < names.length; k++)
                    i.append(t(names[k], names[k].equals("SFecha") ? day(e.getAsJsonArray().get(k)) : at(e, k)));
                if (field.equals("contacts")) i.append(t("SFoto", str(data, "images") + "fotos/" + at(e, 0) + ".jpg"));
                l.append(w("item", i));
            }
            r.append(w("item", course(c.getKey()) + w(list, l)));
        }
        return r.toString();
    }

    private String course(String code) {
        JsonObject c = data.getAsJsonObject("courses").getAsJsonObject(code);
        return t("coCurs", code) + t("coSecc", str(c, "section")) + t("noCurs", str(c, "name"));
    }

    private String cafeteria() {
        StringBuilder carta = new StringBuilder(), menu = new StringBuilder();
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        List<String> types = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("dishTypes")) types.add(e.getAsString());
        for (JsonElement ce : data.getAsJsonArray("cafeterias")) {
            JsonObject c = ce.getAsJsonObject();
            String cc = str(c, "code"), id = t("SCoCaft", cc) + t("SNoCaft", str(c, "name")) + t("SNuCaft", str(c, "number"));
            StringBuilder cats = new StringBuilder(), days = new StringBuilder();
            for (JsonElement ke : c.getAsJsonArray("carta")) {
                JsonObject k = ke.getAsJsonObject();
                StringBuilder it = new StringBuilder();
                JsonArray items = k.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++)
                    it.append(w("item", t("NNuOrd", i + 1) + t("SNoAbrAlim", at(items.get(i), 0)) + t("SNoCmpAlim", at(items.get(i), 1))
                            + t("SPrecioCarta", at(items.get(i), 2)) + t("SQtCalr", at(items.get(i), 3)) + t("STxDesAlim", at(items.get(i), 4))
                            + t("STxRutaFoto", str(data, "images") + "carta/" + cc + "-" + str(k, "code") + "-" + (i + 1) + ".jpg")));
                cats.append(w("item", t("SCoTipAlim", str(k, "code")) + t("SNoTipAlim", str(k, "name")) + t("SNuTipAlim", str(k, "number"))
                        + w("VWsCartaAlimentoULReturnTO", it)));
            }
            carta.append(w("item", id + w("VWsCarta", cats)));
            JsonArray menus = c.getAsJsonArray("menus");
            if (menus.size() == 0) continue;
            for (int d = 0; d < 5; d++) {
                StringBuilder mt = new StringBuilder();
                for (JsonElement me : menus) {
                    JsonObject m = me.getAsJsonObject();
                    StringBuilder dishes = new StringBuilder();
                    int kcal = 0;
                    JsonArray ds = m.getAsJsonArray("days").get(d).getAsJsonArray();
                    for (int i = 0; i < ds.size(); i++) {
                        kcal += Integer.parseInt(at(ds.get(i), 2));
                        dishes.append(w("item", t("NNuOrd", i + 1) + t("SNoAbrAlim", at(ds.get(i), 1)) + t("SNoCmpAlim", at(ds.get(i), 1))
                                + t("SNoTipAlim", at(ds.get(i), 0)) + t("SNuTipAlim", types.indexOf(at(ds.get(i), 0)) + 1)
                                + t("SQtCalr", at(ds.get(i), 2)) + t("STxDesAlim", at(ds.get(i), 3))));
                    }
                    mt.append(w("item", t("SCoTipMenu", str(m, "code")) + t("SNoTipMenu", str(m, "name")) + t("SPrecio", str(m, "price"))
                            + t("SQtCalr", kcal) + t("STxRutaFoto", str(data, "images") + "menu/" + cc + "-" + str(m, "code") + ".jpg")
                            + w("VMenuAlimento", dishes)));
                }
                days.append(w("item", t("SFhMenu", monday.plusDays(d).format(F1)) + t("SNuDia", d + 1) + w("VWsMenuTipoULReturnTO", mt)));
            }
            menu.append(w("item", id + t("SFFin", monday.plusDays(4).format(F1)) + t("SFIni", monday.format(F1)) + w("vmenFecha", days)));
        }
        return w("VCarta", carta) + w("VMenu", menu);
    }

    private String services() {
        StringBuilder r = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("services").entrySet())
            r.append(w("item", t("SCodigo", e.getKey()) + t("SDescripcion", e.getValue().getAsString())));
        return w("VObj", r);
    }

    private JsonObject trivia() {
        for (JsonElement e : data.getAsJsonArray("dates")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "unit").equals("TRIVIA") && d.get("start").getAsInt() <= 0 && d.get("end").getAsInt() >= 0) return d;
        }
        return null;
    }

    private List<JsonObject> unanswered(String user) {
        Set<String> done = new HashSet<>();
        for (Map<String, String> a : answers) if (a.get("user").equals(user)) done.add(a.get("question"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("trivia"))
            if (!done.contains(str(e.getAsJsonObject(), "code"))) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject debt(JsonObject s, String item) {
        for (JsonElement e : s.getAsJsonArray("debts")) if (str(e.getAsJsonObject(), "item").equals(item)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject student(String code) {
        for (JsonElement e : data.getAsJsonArray("students")) if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        return null;
    }

    private String head(int coEstd, String message) {
        return t("coEstd", coEstd) + t("NReload", data.get("reload")) + t("txMsgError", message);
    }

    private static String envelope(String op, String ret) {
        return "<soapenv:Envelope xmlns:soapenv=\"" + SOAP + "\"><soapenv:Body>" + w(op + "Response", w(op + "Return", ret))
                + "</soapenv:Body></soapenv:Envelope>";
    }

    private static String msg(String xml) throws IOException {
        return t("SMessageWS", URLEncoder.encode(xml, "UTF-8"));
    }

    // ---- RSS, events, pictures ----

    private String rss(JsonObject f) {
        StringBuilder r = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>");
        r.append(t("title", str(f, "title")) + t("link", str(f, "link")) + t("description", str(f, "title")));
        DateTimeFormatter in = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (JsonElement e : f.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            r.append("<item>" + t("title", str(i, "title")) + t("link", str(i, "link")) + t("description", str(i, "text"))
                    + t("pubDate", LocalDateTime.parse(str(i, "date"), in).atZone(ZoneId.systemDefault()).format(RFC822))
                    + t("category", str(i, "category")));
            if (i.has("image")) r.append("<enclosure url=\"" + esc(str(i, "image")) + "\" type=\"image/jpeg\"/>");
            r.append("</item>");
        }
        return r.append("</channel></rss>").toString();
    }

    private String events(String rest) {
        JsonArray all = data.getAsJsonArray("events"), list = new JsonArray();
        Matcher m = EVENT.matcher(rest);
        for (JsonElement e : all) {
            if (m.matches() && str(e.getAsJsonObject(), "_id").equals(m.group(1))) return dates(e.toString());
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                if (!f.getValue().isJsonArray()) o.add(f.getKey(), f.getValue());
            list.add(o);
        }
        return rest.equals("eventos.json") ? dates(list.toString()) : null;
    }

    /** Event dates are written "+days" or "-days" from today and a time, e.g. "+32T09:00". */
    private static String dates(String json) {
        Matcher m = EVENT_DATE.matcher(json);
        StringBuffer out = new StringBuffer();
        while (m.find())
            m.appendReplacement(out, LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + "T" + m.group(2) + ":00-0500");
        return m.appendTail(out).toString();
    }

    private static byte[] png(String key) throws IOException {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 80; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, key.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    // ---- helpers ----

    private static Element first(Element parent) {
        Node n = parent.getFirstChild();
        while (!(n instanceof Element)) n = n.getNextSibling();
        return (Element) n;
    }

    /** A date given as days from today (number) or as text (kept as is). */
    private static String day(JsonElement e) {
        return e.getAsJsonPrimitive().isNumber() ? LocalDate.now().plusDays(e.getAsInt()).format(F1) : e.getAsString();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static String at(JsonElement row, int i) {
        JsonElement e = row.getAsJsonArray().get(i);
        return e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static String t(String name, Object value) {
        if (value instanceof JsonElement) value = ((JsonElement) value).getAsString();
        return value == null ? "" : "<" + name + ">" + esc(value.toString()) + "</" + name + ">";
    }

    private static String w(String name, CharSequence inner) {
        return "<" + name + ">" + inner + "</" + name + ">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }
}
