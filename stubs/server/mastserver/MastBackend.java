/*
 * Part of the MAST server stand-in, NOT the company server: the answers of its endpoints.
 */
package mastserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The endpoints of the stand-in and what it keeps: the data file as loaded, and what the app sent
 * since then (visits, end of day, deviations, devices, chiller requests, complaints, payees,
 * uploaded images). One instance per reset; every public entry is synchronized.
 */
final class MastBackend {

    /** HTTP status and JSON body of one answer. */
    static final class Reply {
        final int status;
        final JsonNode body;

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A refused request: HTTP status, error code and message, answered in the endpoint's shape. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** Credentials key and IV of the app's EncyptString header (ServiceGenerator). */
    private static final String CREDENTIALS_KEY = "YOUR_AES_KEY_16B";
    private static final String CREDENTIALS_IV = "YOUR_AES_IV_16B_";
    private static final String EOD_MESSAGE = "EOD has been completed";
    private static final Set<String> OWN_KEYS = Set.of("skuIds", "menuListed", "competitorIds", "agniPlan", "invoices");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter HISTORY_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    private static final DateTimeFormatter MJP_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final ObjectMapper json = new ObjectMapper();
    private final JsonNode data;
    private final Path files;
    private final Map<String, JsonNode> users = new HashMap<>();
    private final Map<String, JsonNode> routes = new LinkedHashMap<>();
    private final Map<String, JsonNode> outlets = new LinkedHashMap<>();
    private final Set<String> wholesale = new HashSet<>();
    private final Map<String, JsonNode> skus = new LinkedHashMap<>();
    private final Map<String, JsonNode> competitors = new LinkedHashMap<>();

    private final List<ObjectNode> visits = new ArrayList<>();
    private final List<ObjectNode> complaints = new ArrayList<>();
    private final List<ObjectNode> payees = new ArrayList<>();
    private final List<ObjectNode> deviations = new ArrayList<>();
    private final List<ObjectNode> chillerRequests = new ArrayList<>();
    private final Map<Integer, ObjectNode> devices = new LinkedHashMap<>();
    private final Map<Integer, LocalDate> endOfDay = new HashMap<>();
    private final Set<String> receivedInvoices = new HashSet<>();
    private final Map<String, List<JsonNode>> received = new HashMap<>();
    private int nextIssue = 9001;
    private int nextPayee = 7001;

    MastBackend(Path dataFile) {
        try {
            data = json.readTree(dataFile.toFile());
            files = Files.createTempDirectory("mast-server-files");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalDate today = LocalDate.now();
        data.get("users").forEach(user -> users.put(user.get("UserId").asText(), user));
        data.get("routes").forEach(route -> routes.put(route.get("id").asText(), route));
        data.get("outlets").forEach(outlet -> outlets.put(outlet.get("OutletId").asText(), outlet));
        for (JsonNode outlet : data.get("wholesaleOutlets")) {
            outlets.put(outlet.get("OutletId").asText(), outlet);
            wholesale.add(outlet.get("OutletId").asText());
        }
        data.get("skus").forEach(sku -> skus.put(sku.get("SkuId").asText(), sku));
        data.get("competitorSkus").forEach(sku -> competitors.put(sku.get("id").asText(), sku));
        for (JsonNode seed : data.get("visits")) {
            ObjectNode visit = seed.deepCopy();
            visit.put("date", today.minusDays(seed.get("daysAgo").asLong()).toString());
            visits.add(visit);
        }
        for (JsonNode seed : data.get("complaints")) {
            ObjectNode complaint = seed.deepCopy();
            complaint.put("date", today.minusDays(seed.get("daysAgo").asLong()).toString());
            complaints.add(complaint);
            nextIssue = Math.max(nextIssue, Integer.parseInt(seed.get("IssuesId").asText().replaceAll("\\D", "")) + 1);
        }
        for (JsonNode payee : data.get("payees")) {
            payees.add(payee.deepCopy());
            nextPayee = Math.max(nextPayee, payee.get("PayeeId").asInt() + 1);
        }
        for (JsonNode request : data.path("chillerRequests")) {
            chillerRequests.add(request.deepCopy());
        }
    }

    /** The data tree answers are computed from. */
    JsonNode data() {
        return data;
    }

    /** Deletes the uploaded files of this instance. */
    synchronized void close() {
        try (Stream<Path> walk = Files.walk(files)) {
            walk.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            // left for the system's temp cleaning
        }
    }

    /** A stored file's bytes, or null when no file is stored under the path. */
    byte[] file(String relative) {
        Path target = files.resolve(relative);
        try {
            return Files.isRegularFile(target) ? Files.readAllBytes(target) : null;
        } catch (IOException e) {
            return null;
        }
    }

    synchronized List<JsonNode> received(String endpoint) {
        return new ArrayList<>(received.getOrDefault(endpoint, List.of()));
    }

    /** An injected failure: the given HTTP status with an error body in the endpoint's shape. */
    synchronized Reply failure(String endpoint, int status) {
        return new Reply(status, errorShape(endpoint, String.valueOf(status), "Server error " + status));
    }

    /** Answers one call of an endpoint. */
    synchronized Reply dispatch(String endpoint, String method, Map<String, String> query,
                                Headers headers, byte[] body) {
        try {
            return new Reply(200, answer(endpoint, method, query, headers, body));
        } catch (Refusal refusal) {
            return new Reply(refusal.status, errorShape(endpoint, refusal.code, refusal.getMessage()));
        }
    }

    private JsonNode answer(String endpoint, String method, Map<String, String> query,
                           Headers headers, byte[] body) {
        boolean get = "GET".equals(method);
        if (endpoint.equals("UploadOutletImages")) {
            return upload(headers, body);
        }
        JsonNode request = get ? json.valueToTree(query) : parse(body);
        received.computeIfAbsent(endpoint, key -> new ArrayList<>()).add(request);
        switch (endpoint) {
            case "IsUpdateRequired": return need(get, data.get("appVersion").deepCopy());
            case "UserLogin": return need(!get, login(headers));
            case "AddRegisterDevice": return need(!get, registerDevice(request));
            case "GetWholesaleOutletDetails": return need(get, wholesaleOutlets(user(query.get("UserID"))));
            case "GetMasterData": return need(!get, masterData(user(query.get("UserID")), request));
            case "GetTodaysMJPplan": return need(get, todaysPlan(user(query.get("UserID"))));
            case "GetRoutes": return need(get, routes(user(query.get("UserID"))));
            case "GetOutletsByRoute": return need(get, outletsByRoute(user(query.get("UserID")), query.get("RouteId")));
            case "InsertDeviation": return need(!get, deviation(request));
            case "GetOutletDetails": return need(!get, outletDetails(user(query.get("UserID")), request));
            case "InsertMJPOutletDataRelease2": return need(!get, retailVisits(user(query.get("UserID")), request));
            case "InserWholesaleOutletData": return need(!get, wholesaleVisits(request));
            case "RetrieveHistory_V2": return need(!get, history(request));
            case "EOD": return need(!get, endOfDay(request));
            case "SendMultipleChillerRequest": return need(!get, chillerRequest(user(query.get("UserID")), request));
            case "GetCRMIssueType": return need(get, wrap("IssueType", withUser(query, data.get("crmIssueTypes").deepCopy())));
            case "GetBreweryDetail": return need(get, wrap("BreweryList", withUser(query, data.get("breweries").deepCopy())));
            case "InsertCRMReailsDetails": return need(!get, raiseComplaint(request));
            case "GetCRMDetails": return need(get, complaintsOf(outlet(query.get("OutletCode"))));
            case "UpdateCRMCloseComplaints": return need(!get, closeComplaint(request));
            case "SendComplaintEscalationNotification": return need(!get, escalation(request));
            case "InsertPayeeDetails": return need(!get, addPayee(request));
            case "GetPayeeDetails": return need(get, payeesOf(outlet(query.get("OutletId")), query.get("OutletType")));
            case "GetCSRList": return need(get, csrList(user(query.get("UserID"))));
            case "GetCalendarData": return need(!get, calendar(request));
            case "UpdateOutletImageData": return need(!get, confirmImages(request));
            default: throw new Refusal(404, "404", "No endpoint " + endpoint);
        }
    }

    // ---- Login, device, version ----------------------------------------------------------------

    private JsonNode login(Headers headers) {
        String header = headers.getFirst("EncyptString");
        if (header == null || header.isEmpty()) {
            throw new Refusal(200, "400", "Credentials are missing");
        }
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(CREDENTIALS_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(CREDENTIALS_IV.getBytes(StandardCharsets.UTF_8)));
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(header)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal(200, "400", "Credentials could not be read");
        }
        String[] parts = plain.split(":", 3);
        JsonNode user = null;
        for (JsonNode candidate : users.values()) {
            if (candidate.get("UserName").asText().equalsIgnoreCase(parts[0])) {
                user = candidate;
            }
        }
        if (user == null || parts.length < 2 || !user.get("password").asText().equals(parts[1])) {
            throw new Refusal(200, "401", "Invalid user name or password");
        }
        ObjectNode result = json.createObjectNode();
        result.putObject("Error").put("Code", 0).put("Message", "");
        result.put("ServiceResponseStatus", 1);
        result.put("LocationId", user.get("LocationId").asInt());
        result.put("TypeofAccount", user.get("TypeofAccount").asInt());
        result.put("UserId", user.get("UserId").asInt());
        return json.createObjectNode().set("UserLoginResult", result);
    }

    private JsonNode registerDevice(JsonNode request) {
        int user = user(request.path("UserId").asText()).get("UserId").asInt();
        int id = request.path("DeviceId").asInt(0);
        if (!devices.containsKey(id)) {
            id = 0;
            for (ObjectNode device : devices.values()) {
                if (device.path("UserId").asInt() == user && device.path("DeviceRegistrationToken").asText()
                        .equals(request.path("DeviceRegistrationToken").asText())) {
                    id = device.get("DeviceId").asInt();
                }
            }
        }
        if (id == 0) {
            id = 5001 + devices.size();
        }
        devices.put(id, ((ObjectNode) request.deepCopy()).put("DeviceId", id));
        ObjectNode answer = ok();
        answer.putObject("data").put("AddRegisterDevice", id);
        return answer;
    }

    // ---- Daily data ----------------------------------------------------------------------------

    private JsonNode wholesaleOutlets(JsonNode user) {
        ArrayNode outletsToday = json.createArrayNode();
        for (String id : outletIds(routeOn(user, LocalDate.now()))) {
            if (wholesale.contains(id)) {
                outletsToday.add(outletToday(id));
            }
        }
        ArrayNode info = json.createArrayNode();
        LocalDateTime newest = LocalDateTime.MIN;
        for (Map.Entry<String, JsonNode> table : fields(data.get("master"))) {
            String time = table.getValue().get("lastupdatetime").asText();
            info.addObject().put("tablename", table.getKey()).put("lastupdatetime", time);
            newest = newest.isAfter(LocalDateTime.parse(time, STAMP)) ? newest : LocalDateTime.parse(time, STAMP);
        }
        ObjectNode content = json.createObjectNode();
        content.put("imagedirectory", data.get("imageDirectory").asText());
        content.put("masterTimestamp", newest.format(STAMP));
        content.set("masterUpdateInfo", info);
        content.set("WholesaleOutletsDto", outletsToday);
        ObjectNode answer = ok();
        answer.set("masterUpdateInfoData", content);
        return answer;
    }

    /** All master lists, or with an update-info body only those it names that are not newer there. */
    private JsonNode masterData(JsonNode user, JsonNode request) {
        Map<String, String> wanted = null;
        if (request.isObject() && request.path("masterUpdateInfo").isArray()) {
            wanted = new HashMap<>();
            for (JsonNode entry : request.get("masterUpdateInfo")) {
                wanted.put(entry.path("tablename").asText(), entry.path("lastupdatetime").asText());
            }
        } else if (!request.isNull() && !request.isObject()) {
            throw new Refusal(400, "400", "Update info must be an object");
        }
        ObjectNode lists = json.createObjectNode();
        for (Map.Entry<String, JsonNode> table : fields(data.get("master"))) {
            String sent = wanted == null ? null : wanted.get(table.getKey());
            if (wanted == null || (sent != null && !newer(sent, table.getValue().get("lastupdatetime").asText()))) {
                lists.set(table.getKey(), masterRows(table.getKey()));
            }
        }
        ObjectNode answer = ok();
        answer.set("data", lists);
        return answer;
    }

    private JsonNode todaysPlan(JsonNode user) {
        LocalDate today = LocalDate.now();
        if (today.equals(endOfDay.get(user.get("UserId").asInt()))) {
            return error("EOD", EOD_MESSAGE);
        }
        JsonNode route = routeOn(user, today);
        ObjectNode item = json.createObjectNode();
        item.put("RouteId", route.get("id").asText());
        item.put("RouteName", route.get("route").asText());
        item.put("MJPNo", mjpNo(user, today));
        item.put("CallDate", today.format(DAY));
        ArrayNode list = item.putArray("Outlets");
        for (String id : outletIds(route)) {
            if (!wholesale.contains(id)) {
                list.add(outletToday(id));
            }
        }
        ObjectNode answer = ok();
        answer.putObject("data").putArray("Routes").add(item);
        return answer;
    }

    private JsonNode routes(JsonNode user) {
        ArrayNode list = json.createArrayNode();
        for (JsonNode id : user.get("planRoutes")) {
            JsonNode route = routes.get(id.asText());
            list.addObject().put("id", route.get("id").asText()).put("route", route.get("route").asText());
        }
        return wrap("Routes", list);
    }

    private JsonNode outletsByRoute(JsonNode user, String routeId) {
        if (!hasRoute(user, routeId)) {
            ObjectNode refused = (ObjectNode) error("404", "Route " + routeId + " is not assigned to user "
                    + user.get("UserId").asText());
            refused.putObject("data").putArray("Outlets");
            return refused;
        }
        ArrayNode list = json.createArrayNode();
        for (String id : outletIds(routes.get(routeId))) {
            JsonNode outlet = outlets.get(id);
            LocalDate last = lastVisit(id, LocalDate.now());
            ObjectNode item = list.addObject();
            for (String key : List.of("OutletId", "OutletName", "SystemID", "Address")) {
                item.put(key, outlet.get(key).asText());
            }
            item.put("LastCallDate", last == null ? "" : last.format(DAY));
            item.put("OutletType", wholesale.contains(id) ? "W" : "R");
        }
        return wrap("Outlets", list);
    }

    /** A route deviation, or with no route and no outlet in the body, the close for the day. */
    private JsonNode deviation(JsonNode request) {
        if (request.isTextual()) {
            request = parse(request.asText().getBytes(StandardCharsets.UTF_8));
        }
        JsonNode close = request.path("data").path("CallClose");
        JsonNode deviation = request.path("data").path("Deviation");
        if (!close.isObject()) {
            throw new Refusal(400, "400", "CallClose is missing");
        }
        JsonNode user = user(close.path("UserID").asText());
        String reason = close.path("ReasonID").asText("0");
        if (!reason.equals("0") && masterRows("Reasons").findValues("id").stream().noneMatch(id -> id.asText().equals(reason))) {
            throw new Refusal(200, "404", "Unknown reason " + reason);
        }
        ObjectNode record = json.createObjectNode();
        record.put("userId", user.get("UserId").asInt());
        record.put("date", LocalDate.now().toString());
        record.put("ReasonID", reason);
        record.put("Comments", close.path("Comments").asText(""));
        ArrayNode outletIds = record.putArray("outletIds");
        for (JsonNode route : deviation.path("Routes")) {
            String routeId = route.path("RouteId").asText("");
            if (!routeId.isEmpty() && !hasRoute(user, routeId)) {
                throw new Refusal(200, "404", "Route " + routeId + " is not assigned to the user");
            }
            for (JsonNode outlet : route.path("Outlets")) {
                String id = outlet(outlet.path("Id").asText()).get("OutletId").asText();
                if (!routeId.isEmpty() && !outletIds(routes.get(routeId)).contains(id)) {
                    throw new Refusal(200, "404", "Outlet " + id + " is not on route " + routeId);
                }
                outletIds.add(id);
            }
            if (!routeId.isEmpty()) {
                record.put("routeId", routeId);
            }
        }
        record.put("kind", record.has("routeId") ? "deviation" : "closeForTheDay");
        deviations.add(record);
        return ok();
    }

    private JsonNode outletDetails(JsonNode user, JsonNode request) {
        JsonNode chosen = request.path("data").path("Outlets");
        if (!chosen.isArray()) {
            throw new Refusal(400, "400", "data.Outlets is missing");
        }
        ObjectNode content = json.createObjectNode();
        ArrayNode retail = content.putArray("Outlets");
        ArrayNode wholesaleList = content.putArray("WholeSaleOutlets");
        for (JsonNode item : chosen) {
            String id = outlet(item.path("Outletid").asText()).get("OutletId").asText();
            (wholesale.contains(id) ? wholesaleList : retail).add(outletToday(id));
        }
        for (String table : List.of("VisicoolerMake", "VisicoolerCapacity", "VisibilityLocation", "AdvocacyScale",
                "VisicoolerBrand", "VisicoolerChillerpurity", "PromotionItem")) {
            content.set(table, masterRows(table));
        }
        content.set("VisibilityUnit", masterRows("VisibiltyUnit"));
        ObjectNode answer = ok();
        answer.set("data", content);
        return answer;
    }

    // ---- Visits and history --------------------------------------------------------------------

    private JsonNode retailVisits(JsonNode user, JsonNode request) {
        JsonNode routeList = request.path("data").path("Routes");
        if (!routeList.isArray()) {
            throw new Refusal(400, "400", "data.Routes is missing");
        }
        List<ObjectNode> batch = new ArrayList<>();
        for (JsonNode route : routeList) {
            LocalDate day = date(route.path("CallDate").asText(), DAY);
            for (JsonNode sent : route.path("Outlets")) {
                String id = sent.path("OutletId").asText();
                if (!outlets.containsKey(id) || wholesale.contains(id)) {
                    throw new Refusal(200, "404", "Unknown retail outlet " + id);
                }
                ObjectNode visit = json.createObjectNode();
                visit.put("outletId", id);
                visit.put("userId", user.get("UserId").asInt());
                visit.put("date", day.toString());
                visit.set("SKUs", sent.path("SKUs").deepCopy());
                visit.set("CompetitorSKU", sent.path("CompetitorSKU").deepCopy());
                visit.set("ActionPointHistory", sent.path("ActionPointHistory").deepCopy());
                visit.set("sent", sent.deepCopy());
                batch.add(visit);
            }
        }
        visits.addAll(batch);
        ObjectNode answer = ok();
        ArrayNode stored = answer.putArray("data");
        batch.forEach(visit -> stored.add(visit.get("outletId").asText()));
        return answer;
    }

    private JsonNode wholesaleVisits(JsonNode request) {
        JsonNode list = request.path("InsertWholesaleOutletDataMasterDto");
        if (!list.isArray() || list.size() == 0) {
            throw new Refusal(400, "400", "InsertWholesaleOutletDataMasterDto is missing");
        }
        List<ObjectNode> batch = new ArrayList<>();
        for (JsonNode sent : list) {
            String id = null;
            for (String candidate : wholesale) {
                if (outlets.get(candidate).get("OutletCode").asText().equals(sent.path("OutletCode").asText())) {
                    id = candidate;
                }
            }
            if (id == null) {
                throw new Refusal(200, "404", "Unknown wholesale outlet code " + sent.path("OutletCode").asText());
            }
            ObjectNode visit = json.createObjectNode();
            visit.put("outletId", id);
            visit.put("userId", user(sent.path("CreatedBy").asText()).get("UserId").asInt());
            String callDate = sent.path("CallDate").asText();
            visit.put("date", date(callDate.length() >= 10 ? callDate.substring(0, 10) : "",
                    DateTimeFormatter.ISO_LOCAL_DATE).toString());
            ArrayNode stock = visit.putArray("SKUs");
            for (JsonNode row : sent.path("InsertWholesaleSABMIStockDataDto")) {
                stock.addObject().put("SkuId", row.path("BrandSKUId").asText())
                        .put("OpeningStock", number(row.path("OpeningStock")))
                        .put("ClosingStock", number(row.path("ClosingStock")))
                        .put("ReceiptStock", number(row.path("ReceiptStock")));
            }
            for (JsonNode purchase : sent.path("InsertPurchaseDataDto")) {
                if (purchase.path("ReceivedStatus").asBoolean(false)) {
                    receivedInvoices.add(purchase.path("Invoiceno").asText());
                }
            }
            visit.set("sent", sent.deepCopy());
            batch.add(visit);
        }
        visits.addAll(batch);
        StringBuilder saved = new StringBuilder("Saved");
        batch.forEach(visit -> saved.append(' ').append(visit.get("outletId").asText()));
        return json.createObjectNode().put("InserWholesaleOutletDataResult", saved.toString());
    }

    /** Per requested outlet, one list per SKU of its visits, newest first. */
    private JsonNode history(JsonNode request) {
        JsonNode asked = request.path("outletDetails");
        if (!asked.isArray()) {
            throw new Refusal(400, "400", "outletDetails is missing");
        }
        ObjectNode answer = ok();
        ArrayNode result = answer.putArray("outletHistory");
        for (JsonNode item : asked) {
            String id = outlet(item.path("outletId").asText()).get("OutletId").asText();
            Map<String, ObjectNode> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (ObjectNode visit : visits) {
                if (visit.get("outletId").asText().equals(id)) {
                    byDay.put(visit.get("date").asText(), visit);
                }
            }
            Map<String, ArrayNode> bySku = new LinkedHashMap<>();
            for (ObjectNode visit : byDay.values()) {
                String day = LocalDate.parse(visit.get("date").asText()).format(HISTORY_DAY);
                for (JsonNode row : visit.path("SKUs")) {
                    JsonNode sku = skus.get(row.path("SkuId").asText());
                    if (sku == null) {
                        continue;
                    }
                    ObjectNode line = bySku.computeIfAbsent(sku.get("SkuId").asText(), key -> json.createArrayNode()).addObject();
                    // The app files a wholesaler's history under its outlet code, a retailer's under its id.
                    line.put("OutletCode", wholesale.contains(id) ? outlets.get(id).get("OutletCode").asText() : id);
                    line.put("CallDate", day);
                    line.put("ProductId", sku.get("SkuId").asText());
                    line.put("ProductCompany", sku.get("SkuName").asText());
                    line.put("Measure", sku.get("Measure").asText());
                    line.put("StockValue", row.path("ClosingStock").asText(""));
                    line.put("Freshness", freshness(row.path("Freshness").asText("")));
                    line.put("ChilledAvalability", row.path("ChilledAvailability").asText(""));
                    line.put("Price", row.path("Price").asText(""));
                    line.put("AsPerNorms", row.path("ClosingStock").asDouble(0) >= sku.get("norm").asDouble() ? "Yes" : "No");
                }
            }
            ArrayNode dtos = result.addObject().putArray("outletHistoryDto");
            bySku.forEach((sku, lines) -> dtos.addObject().put("Sku_Id", sku).set("outletList", lines));
        }
        return answer;
    }

    private JsonNode endOfDay(JsonNode request) {
        JsonNode user = user(request.path("UserId").asText());
        endOfDay.put(user.get("UserId").asInt(), date(request.path("calldate").asText(), DateTimeFormatter.ISO_LOCAL_DATE));
        ObjectNode answer = json.createObjectNode();
        answer.putObject("data").put("EodStatus", EOD_MESSAGE);
        return answer;
    }

    private JsonNode chillerRequest(JsonNode user, JsonNode request) {
        if (!request.path("data").isArray()) {
            throw new Refusal(400, "400", "data is missing");
        }
        for (JsonNode chiller : request.get("data")) {
            outlet(chiller.path("OutletId").asText());
        }
        for (JsonNode chiller : request.get("data")) {
            ObjectNode record = chiller.deepCopy();
            record.put("userId", user.get("UserId").asInt());
            chillerRequests.add(record);
        }
        ObjectNode answer = ok();
        answer.putObject("data").put("AddChiller", request.get("data").size() + " chiller request(s) recorded");
        return answer;
    }

    // ---- Complaints ----------------------------------------------------------------------------

    private JsonNode raiseComplaint(JsonNode request) {
        JsonNode outlet = outlet(request.path("OutletCode").asText());
        JsonNode user = user(request.path("CreatedBy").asText());
        String type = decimal(request.path("ComplaintTypeId"));
        if (issueTypes(type).isEmpty()) {
            throw new Refusal(200, "404", "Unknown complaint type " + type);
        }
        ObjectNode complaint = json.createObjectNode();
        String issueId = "CRM-" + nextIssue++;
        complaint.put("IssuesId", issueId);
        complaint.put("outletId", outlet.get("OutletId").asText());
        complaint.put("userId", user.get("UserId").asInt());
        complaint.put("date", LocalDate.now().toString());
        complaint.put("ComplaintTypeId", type);
        complaint.put("IssueTypeId", request.path("IssueTypeId").asDouble() == 0 ? "" : decimal(request.path("IssueTypeId")));
        complaint.put("SkuId", request.path("SKUId").asInt() == 0 ? "" : request.path("SKUId").asText());
        complaint.put("BatchNumber", request.path("BatchNo").asText(""));
        for (String key : List.of("BreweryCode", "Quantity", "ManufacturingDate", "IssueDescription", "ContactNo",
                "ContactName", "ChillerMake", "DraughtMake", "AssetNo", "PostalAddress", "CallerDesignation",
                "IncidentDescription", "SignageParentType", "SignageChildType")) {
            complaint.put(key, request.path(key).asText(""));
        }
        complaints.add(complaint);
        ObjectNode answer = ok();
        answer.putObject("data").put("InsertCRMReailsResponse", issueId);
        return answer;
    }

    private JsonNode complaintsOf(JsonNode outlet) {
        ArrayNode list = json.createArrayNode();
        for (ObjectNode complaint : complaints) {
            if (complaint.get("outletId").asText().equals(outlet.get("OutletId").asText()) && !complaint.has("closed")) {
                list.add(crmDetail(complaint));
            }
        }
        return wrap("CRMDetails", list);
    }

    private JsonNode crmDetail(ObjectNode complaint) {
        ObjectNode detail = json.createObjectNode();
        String type = complaint.get("ComplaintTypeId").asText();
        String issue = complaint.path("IssueTypeId").asText("");
        detail.put("IssuesId", complaint.get("IssuesId").asText());
        detail.put("ComplaintTypeId", type);
        detail.put("ComplaintType", issueTypes(type).get(0).get("ComplaintType").asText());
        detail.put("IssueTypeId", issue);
        detail.put("IssueType", "");
        for (JsonNode item : issueTypes(type)) {
            if (item.get("IssueTypeId").asText().equals(issue)) {
                detail.put("IssueType", item.get("IssueType").asText());
            }
        }
        JsonNode sku = skus.get(complaint.path("SkuId").asText(""));
        detail.put("SkuId", complaint.path("SkuId").asText(""));
        detail.put("SKUName", sku == null ? "" : sku.get("SkuName").asText());
        LocalDate raised = LocalDate.parse(complaint.get("date").asText());
        detail.put("ComplaintDate", raised.format(DAY));
        detail.put("Aging", String.valueOf(ChronoUnit.DAYS.between(raised, LocalDate.now())));
        detail.put("ComplaintStatusId", complaint.has("escalated") ? "2" : "1");
        detail.put("ComplaintStatusName", complaint.has("escalated") ? "Escalated" : "Open");
        detail.put("ChillerMakeName", complaint.path("ChillerMake").asText(""));
        detail.put("SerailNo", complaint.path("AssetNo").asText(""));
        for (String key : List.of("BreweryCode", "Quantity", "ManufacturingDate", "BatchNumber", "IssueDescription",
                "ContactName", "ContactNo", "ChillerMake", "DraughtMake", "AssetNo", "PostalAddress",
                "CallerDesignation", "IncidentDescription", "SignageParentType", "SignageChildType")) {
            detail.put(key, complaint.path(key).asText(""));
        }
        detail.put("ChillerBrand", "");
        return detail;
    }

    private JsonNode closeComplaint(JsonNode request) {
        String issueId = request.path("IssueId").asText();
        for (ObjectNode complaint : complaints) {
            if (complaint.get("IssuesId").asText().equals(issueId)) {
                if (complaint.has("closed")) {
                    throw new Refusal(200, "409", "Complaint " + issueId + " is already closed");
                }
                if (!complaint.get("ComplaintTypeId").asText().equals(decimal(request.path("ComplaintTypeId")))) {
                    throw new Refusal(200, "400", "Complaint " + issueId + " is not of type " + request.path("ComplaintTypeId").asText());
                }
                complaint.put("closed", LocalDate.now().toString());
                ObjectNode answer = ok();
                answer.putObject("data").put("UpdateCRMCloseComplaintResponse", "Complaint " + issueId + " closed");
                return answer;
            }
        }
        throw new Refusal(200, "404", "Unknown complaint " + issueId);
    }

    /** Marks the open complaints of the named type older than a week as escalated. */
    private JsonNode escalation(JsonNode request) {
        user(request.path("userId").asText());
        String type = data.get("escalationCodes").path(request.path("complaintTypeName").asText()).asText("");
        if (type.isEmpty()) {
            throw new Refusal(200, "404", "Unknown complaint type " + request.path("complaintTypeName").asText());
        }
        for (ObjectNode complaint : complaints) {
            if (complaint.get("ComplaintTypeId").asText().equals(type) && !complaint.has("closed")
                    && ChronoUnit.DAYS.between(LocalDate.parse(complaint.get("date").asText()), LocalDate.now()) > 7) {
                complaint.put("escalated", LocalDate.now().toString());
            }
        }
        ObjectNode result = json.createObjectNode().put("ServiceResponseStatus", 1);
        return json.createObjectNode().set("SendComplaintEscalationNotificationResult", result);
    }

    // ---- Payees, CSR list, calendar ------------------------------------------------------------

    private JsonNode addPayee(JsonNode request) {
        JsonNode outlet = outlet(request.path("outletId").asText());
        user(request.path("CreatedBy").asText());
        if (request.path("PayeeName").asText("").isEmpty() || request.path("AccountNo").asText("").isEmpty()) {
            throw new Refusal(200, "400", "Payee name and account number are required");
        }
        int id = nextPayee++;
        ObjectNode payee = json.createObjectNode();
        payee.put("PayeeId", id);
        payee.put("outletId", outlet.get("OutletId").asInt());
        payee.put("OutletType", wholesale.contains(outlet.get("OutletId").asText()) ? "W" : "R");
        payee.put("AccntHolderName", request.path("AccountHolderName").asText(""));
        for (String key : List.of("PayeeName", "AccountNo", "BankName", "Branch", "IFSCCode", "DisbursementMode",
                "isOwner", "ActiveFlag", "IsCartelDefault", "FileName", "FileClientPath")) {
            payee.put(key, request.path(key).asText(""));
        }
        payee.put("PayeeTypeFlag", "Y".equalsIgnoreCase(request.path("isOwner").asText()) ? "O" : "P");
        String attachment = request.path("AttachementFileString").asText("");
        payee.put("AttachmentId", attachment.isEmpty() ? "" : "ATT-" + id);
        payee.put("FileServerPath", "");
        if (!attachment.isEmpty()) {
            String name = payee.get("FileName").asText().isEmpty() ? "attachment" : payee.get("FileName").asText();
            String path = "Payees/" + id + "/" + name.replaceAll("[\\\\/]", "_");
            try {
                write(path, Base64.getMimeDecoder().decode(attachment));
            } catch (IllegalArgumentException e) {
                throw new Refusal(400, "400", "Attachment is not Base64");
            }
            payee.put("FileServerPath", System.getProperty(MastServer.SERVER_PROPERTY) + MastServer.FILE_PATH + path);
        }
        payees.add(payee);
        return json.createObjectNode().put("InsertPayeeDetailsResult", String.valueOf(id));
    }

    private JsonNode payeesOf(JsonNode outlet, String type) {
        ArrayNode list = json.createArrayNode();
        for (ObjectNode payee : payees) {
            if (payee.get("outletId").asText().equals(outlet.get("OutletId").asText())
                    && (type == null || type.isEmpty() || type.equalsIgnoreCase(payee.get("OutletType").asText()))) {
                list.add(payee.deepCopy());
            }
        }
        return json.createObjectNode().set("GetPayeeDetailsResult", list);
    }

    /** The user's team: today's planned, completed and pending calls of each member. */
    private JsonNode csrList(JsonNode user) {
        ArrayNode list = json.createArrayNode();
        LocalDate today = LocalDate.now();
        for (JsonNode memberId : user.get("team")) {
            JsonNode member = users.get(memberId.asText());
            List<String> planned = outletIds(routeOn(member, today));
            long done = planned.stream().filter(id -> visitedBy(id, member, today)).count();
            ObjectNode item = list.addObject();
            item.put("UserId", member.get("UserId").asInt());
            item.put("CSRName", member.get("name").asText());
            item.put("UserName", member.get("UserName").asText());
            item.put("PlannedCall", planned.size());
            item.put("PendingCall", planned.size() - done);
            item.put("CompletedCall", done);
            item.put("DeviationTaken", deviations.stream().anyMatch(d -> d.get("kind").asText().equals("deviation")
                    && d.get("userId").asInt() == member.get("UserId").asInt() && d.get("date").asText().equals(today.toString())));
            item.put("TotalScore", String.valueOf(planned.isEmpty() ? 0 : Math.round(done * 100.0 / planned.size())));
        }
        return wrap("CSRList", list);
    }

    /**
     * Route plans by day: "1" yesterday, "30" this month, "90" this month and the two before,
     * any other number that many days up to today. Today's deviations come as NewMjpRoute too.
     */
    private JsonNode calendar(JsonNode request) {
        JsonNode user = user(request.path("UserID").asText());
        String days = request.path("DayDataRequired").asText("");
        LocalDate today = LocalDate.now();
        LocalDate from;
        LocalDate to;
        if (days.equals("1")) {
            from = today.minusDays(1);
            to = from;
        } else if (days.equals("30") || days.equals("90")) {
            to = today.withDayOfMonth(today.lengthOfMonth());
            from = today.withDayOfMonth(1).minusMonths(days.equals("90") ? 2 : 0);
        } else if (days.matches("\\d{1,3}") && Integer.parseInt(days) > 0) {
            to = today;
            from = today.minusDays(Integer.parseInt(days) - 1L);
        } else {
            throw new Refusal(400, "400", "DayDataRequired must be a number of days");
        }
        ObjectNode plan = json.createObjectNode();
        plan.put("DayDataRequired", days);
        ArrayNode list = plan.putArray("Routes");
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            list.add(routePlan(user, day));
        }
        ArrayNode changed = plan.putArray("NewMjpRoute");
        if (deviationsOf(user, today).size() > 0) {
            changed.add(routePlan(user, today));
        }
        ObjectNode answer = ok();
        answer.set("data", plan);
        return answer;
    }

    private ObjectNode routePlan(JsonNode user, LocalDate day) {
        ObjectNode plan = json.createObjectNode();
        boolean holiday = !day.equals(LocalDate.now())
                && day.getDayOfWeek() == DayOfWeek.valueOf(user.get("weeklyOff").asText());
        JsonNode route = routeOn(user, day);
        List<String> ids = holiday ? List.of() : new ArrayList<>(outletIds(route));
        if (day.equals(LocalDate.now())) {
            deviationsOf(user, day).forEach(id -> {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            });
        }
        long actual = ids.stream().filter(id -> visitedBy(id, user, day)).count();
        plan.put("RouteId", holiday ? "" : route.get("id").asText());
        plan.put("RouteName", holiday ? "Holiday" : route.get("route").asText());
        plan.put("MJPNo", holiday ? "" : mjpNo(user, day));
        plan.put("CallDate", day.format(DAY));
        plan.put("TypeOfDay", holiday ? "Holiday" : "Working");
        plan.put("ActualCalls", String.valueOf(actual));
        plan.put("ProjectedCalls", String.valueOf(ids.size()));
        plan.put("POCE", String.valueOf(ids.isEmpty() ? 0 : Math.round(actual * 100.0 / ids.size())));
        plan.put("RoutePlanDate", day.format(DAY));
        ArrayNode list = plan.putArray("Outlets");
        for (String id : ids) {
            JsonNode outlet = outlets.get(id);
            ObjectNode item = list.addObject();
            item.put("OutletId", id);
            item.put("OriginalOutletId", id);
            for (String key : List.of("OutletName", "SystemID", "Address", "LicenceNo", "ChannelType", "MarketType", "GovtOutlets")) {
                item.put(key, outlet.path(key).asText(""));
            }
            item.put("POCE", visitedBy(id, user, day) ? "100" : "0");
            LocalDate last = lastVisit(id, day.plusDays(1));
            item.put("LastVisitDate", last == null ? "" : last.format(DAY));
        }
        plan.put("LastUpdate", LocalDate.now().format(DAY));
        return plan;
    }

    // ---- Images --------------------------------------------------------------------------------

    /** Stores the file part under the "imagePath" part (a file path, or a folder for the file). */
    private JsonNode upload(Headers headers, byte[] body) {
        ObjectNode answer = json.createObjectNode();
        if (headers.getFirst("KeySign") == null) {
            return answer.put("IsSuccess", "false").put("responseCode", "401").put("responseMessage", "KeySign is missing");
        }
        Map<String, String[]> names = new HashMap<>();
        Map<String, byte[]> parts = Multipart.parse(headers.getFirst("Content-Type"), body, names);
        String fileName = null;
        for (Map.Entry<String, String[]> part : names.entrySet()) {
            if (part.getValue()[1] != null) {
                fileName = part.getKey();
            }
        }
        if (!parts.containsKey("imagePath") || fileName == null) {
            return answer.put("IsSuccess", "false").put("responseCode", "400")
                    .put("responseMessage", "An imagePath part and a file part are needed");
        }
        String path = imagePath(new String(parts.get("imagePath"), StandardCharsets.UTF_8), names.get(fileName)[1]);
        boolean existed = Files.exists(files.resolve(path));
        write(path, parts.get(fileName));
        ObjectNode record = json.createObjectNode().put("imagePath", path).put("fileName", names.get(fileName)[1])
                .put("size", parts.get(fileName).length);
        received.computeIfAbsent("UploadOutletImages", key -> new ArrayList<>()).add(record);
        return answer.put("IsSuccess", existed ? "false" : "true").put("responseCode", existed ? "201" : "200")
                .put("responseMessage", existed ? "Image replaced an earlier upload" : "Image uploaded")
                .put("imagePath", path);
    }

    /** Echoes the outlet's image list, marking each image saved when its upload arrived. */
    private JsonNode confirmImages(JsonNode request) {
        user(request.path("UserID").asText());
        outlet(request.path("OutletID").asText());
        ObjectNode content = request.deepCopy();
        int missing = 0;
        boolean outletSaved = saved(request.path("OutletimageDirectory").asText(""), request.path("OutletImageName").asText(""));
        content.put("IsOutletImagesaved", outletSaved ? 1 : 0);
        missing += outletSaved ? 0 : 1;
        ArrayNode children = content.putArray("ChildImage");
        for (JsonNode child : request.path("ChildImage")) {
            boolean childSaved = saved(child.path("ImageDirectory").asText(""), child.path("ImageName").asText(""));
            missing += childSaved ? 0 : 1;
            children.add(((ObjectNode) child.deepCopy()).put("IsOutletImagesaved", outletSaved ? 1 : 0)
                    .put("IsImagesaved", childSaved ? 1 : 0));
        }
        ObjectNode result = missing == 0 ? ok() : (ObjectNode) error("206", missing + " image(s) not received");
        result.set("data", content);
        return json.createObjectNode().set("UpdateOutletImageDataResult", result);
    }

    private boolean saved(String directory, String name) {
        return !(directory + name).isEmpty() && Files.exists(files.resolve(imagePath(directory, name)));
    }

    /** The stored path: the given path when it names the file, else the file inside it. */
    private static String imagePath(String given, String fileName) {
        String path = given.replace('\\', '/').replaceAll("^/+", "").replaceAll("(^|/)\\.\\.(?=/|$)", "$1_");
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (path.isEmpty() || path.endsWith("/") || (!last.equals(fileName) && !last.contains("."))) {
            path = (path.isEmpty() || path.endsWith("/") ? path : path + "/") + fileName.replaceAll("[\\\\/]", "_");
        }
        return path;
    }

    private void write(String relative, byte[] content) {
        try {
            Path target = files.resolve(relative);
            Files.createDirectories(target.getParent());
            Files.write(target, content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- Outlets as the app reads them ---------------------------------------------------------

    /** An outlet for today: its data, SKUs with the last visit's stock, and what was sent for it. */
    private ObjectNode outletToday(String id) {
        JsonNode source = outlets.get(id);
        ObjectNode outlet = json.createObjectNode();
        fields(source).forEach(field -> {
            if (!OWN_KEYS.contains(field.getKey())) {
                outlet.set(field.getKey(), field.getValue().deepCopy());
            }
        });
        ObjectNode last = latestVisit(id);
        outlet.put("routid", routeOf(id));
        ArrayNode skuList = json.createArrayNode();
        for (JsonNode skuId : source.get("skuIds")) {
            skuList.add(sku(skuId.asText(), id, source.path("menuListed")));
        }
        ArrayNode agni = json.createArrayNode();
        for (JsonNode plan : source.path("agniPlan")) {
            ObjectNode row = plan.deepCopy();
            row.put("SKUName", skus.get(plan.get("SKUId").asText()).get("SkuName").asText());
            row.put("Year", String.valueOf(LocalDate.now().getYear()));
            row.put("Month", String.valueOf(LocalDate.now().getMonthValue()));
            row.put("TotalAgreed", number(plan.get("AgreedVolume").asDouble() * plan.get("AgreedRate").asDouble()));
            row.put("TotalPlanned", number(plan.get("PlannedVolume").asDouble() * plan.get("PlannedRate").asDouble()));
            agni.add(row);
        }
        if (wholesale.contains(id)) {
            outlet.put("LastCallDate", LocalDate.now().atStartOfDay().format(STAMP));
            ObjectNode stocks = outlet.putArray("WholesaleStocksDto").addObject();
            stocks.set("WholesaleSABMIStocksSKUDto", skuList);
            ArrayNode competing = stocks.putArray("WholesaleCompSKUDto");
            for (JsonNode compId : source.path("competitorIds")) {
                JsonNode comp = competitors.get(compId.asText());
                competing.addObject().put("SkuId", comp.get("id").asText()).put("SkuName", comp.get("name").asText())
                        .put("GroupName", comp.get("GroupName").asText()).put("ProductCompanyCode", comp.get("ProductCompanyCode").asText())
                        .put("Measure", comp.get("Measure").asText()).put("BrandId", comp.get("BrandId").asText())
                        .put("BrandName", comp.get("BrandName").asText()).put("OpeningStock", "0")
                        .put("BrandPack", comp.get("Measure").asText()).put("PurchaseQty", "0");
            }
            stocks.set("agniWholesaleResponseDto", agni);
            outlet.putArray("WholesalePurchaseReceiptDto").addObject().set("WholesalePurchaseReceiptSKUDto", receipts(source));
            return outlet;
        }
        LocalDate lastDay = lastVisit(id, LocalDate.now().plusDays(1));
        if (lastDay != null) {
            outlet.put("LastCallDate", lastDay.format(DAY));
        }
        if (last != null && last.has("sent")) {
            Map<String, String> volumes = Map.of("ActualVolume", "ActualVolume", "ActualVolumeBud", "ActualVolBud",
                    "ActualVolumeBecks", "ActualVolBecks");
            volumes.forEach((sent, key) -> {
                if (!last.get("sent").path(sent).asText("").isEmpty()) {
                    outlet.put(key, last.get("sent").get(sent).asText());
                }
            });
        }
        outlet.set("SKUs", skuList);
        ArrayNode competing = outlet.putArray("CompetitiveSKU");
        for (JsonNode compId : source.path("competitorIds")) {
            boolean seen = false;
            for (JsonNode row : last == null ? json.createArrayNode() : last.path("CompetitorSKU")) {
                seen |= row.path("SkuId").asText().equals(compId.asText()) && !row.path("Availability").asText("0").matches("0|false|No|");
            }
            competing.addObject().put("id", compId.asText()).put("name", competitors.get(compId.asText()).get("name").asText())
                    .put("isPreviouslySelected", seen);
        }
        outlet.set("Agni", agni);
        ArrayNode actions = outlet.putArray("ActionPointHistory");
        for (ObjectNode visit : visits) {
            if (visit.get("outletId").asText().equals(id)) {
                for (JsonNode action : visit.path("ActionPointHistory")) {
                    actions.addObject().put("ActionPointId", action.path("ActionPointId").asText(""))
                            .put("ActionPointType", action.path("ActionPointType").asText(""))
                            .put("CreatedBy", visit.get("userId").asText())
                            .put("CreatedDate", LocalDate.parse(visit.get("date").asText()).format(DAY))
                            .put("Comment", action.path("Comment").asText(""));
                }
            }
        }
        ArrayNode machines = outlet.putArray("OutletMachineStatus");
        for (ObjectNode request : chillerRequests) {
            if (request.path("OutletId").asText().equals(id)) {
                String type = request.path("MachineType").asText("Chiller");
                machines.addObject().put("SerialNumber", request.path("SerialNumber").asText(""))
                        .put("IsRequestforMachineProcessed", false)
                        .put("Description", request.path("Comment").asText("").isEmpty() ? type + " requested" : request.get("Comment").asText())
                        .put("MachineType", type);
            }
        }
        return outlet;
    }

    /** An SKU of an outlet, with stock, price and freshness as last counted there. */
    private ObjectNode sku(String skuId, String outletId, JsonNode menuListed) {
        JsonNode master = skus.get(skuId);
        JsonNode seen = null;
        String seenOn = "";
        for (ObjectNode visit : visits) {
            for (JsonNode row : visit.get("outletId").asText().equals(outletId) ? visit.path("SKUs") : json.createArrayNode()) {
                if (row.path("SkuId").asText().equals(skuId) && visit.get("date").asText().compareTo(seenOn) >= 0) {
                    seen = row;
                    seenOn = visit.get("date").asText();
                }
            }
        }
        ObjectNode sku = json.createObjectNode();
        for (String key : List.of("SkuId", "SkuName", "SkuType", "BrandId", "BrandName", "GroupName", "Measure", "ProductCompanyCode")) {
            sku.put(key, master.get(key).asText());
        }
        boolean listed = false;
        for (JsonNode item : menuListed) {
            listed |= item.asText().equals(skuId);
        }
        sku.put("OutletId", outletId);
        sku.put("Price", seen == null || seen.path("Price").asText("").isEmpty() ? master.get("Price").asText() : seen.get("Price").asText());
        sku.put("OpeningStock", seen == null ? "0" : seen.path("ClosingStock").asText("0"));
        sku.put("ClosingStock", "0");
        sku.put("Freshness", seen == null ? "" : seen.path("Freshness").asText(""));
        sku.put("ChilledAvailability", seen == null ? "" : seen.path("ChilledAvailability").asText(""));
        sku.put("MenuListing", listed);
        sku.put("BrandMenuCard", listed);
        for (String key : List.of("Purchases", "PurchaseCase", "GrossSale", "ReceivedQty", "Poce",
                "visibilityCount", "pronotionCount", "advocacyCount")) {
            sku.put(key, "0");
        }
        return sku;
    }

    /** Invoices of a wholesale outlet not yet marked received, grouped by SKU. */
    private ArrayNode receipts(JsonNode source) {
        Map<String, ObjectNode> bySku = new LinkedHashMap<>();
        for (JsonNode invoice : source.path("invoices")) {
            if (receivedInvoices.contains(invoice.get("Invoiceno").asText())) {
                continue;
            }
            JsonNode master = skus.get(invoice.get("SkuId").asText());
            ObjectNode group = bySku.computeIfAbsent(master.get("SkuId").asText(), key -> {
                ObjectNode node = json.createObjectNode();
                for (String field : List.of("SkuId", "SkuName", "GroupName", "ProductCompanyCode", "Measure", "BrandId", "BrandName")) {
                    node.put(field, master.get(field).asText());
                }
                node.putArray("WholesaleInvoiceDto");
                return node;
            });
            ((ArrayNode) group.get("WholesaleInvoiceDto")).addObject()
                    .put("Invoiceno", invoice.get("Invoiceno").asText())
                    .put("InvoiceDate", LocalDate.now().minusDays(invoice.get("daysAgo").asLong()).atStartOfDay().format(STAMP))
                    .put("ProductId", master.get("SkuId").asText())
                    .put("ProductCompanyCode", master.get("ProductCompanyCode").asText())
                    .put("PurchaseCase", invoice.get("PurchaseCase").asText())
                    .put("wholesalecode", source.get("OutletCode").asText());
        }
        ArrayNode list = json.createArrayNode();
        bySku.values().forEach(list::add);
        return list;
    }

    // ---- Helpers -------------------------------------------------------------------------------

    /** The route of a day: today the first of the user's plan routes, the others in turn around it. */
    private JsonNode routeOn(JsonNode user, LocalDate day) {
        JsonNode plan = user.get("planRoutes");
        long offset = day.toEpochDay() - LocalDate.now().toEpochDay();
        return routes.get(plan.get((int) Math.floorMod(offset, (long) plan.size())).asText());
    }

    private List<String> outletIds(JsonNode route) {
        List<String> ids = new ArrayList<>();
        route.get("outlets").forEach(id -> ids.add(id.asText()));
        return ids;
    }

    private String routeOf(String outletId) {
        for (JsonNode route : routes.values()) {
            if (outletIds(route).contains(outletId)) {
                return route.get("id").asText();
            }
        }
        return "";
    }

    private boolean hasRoute(JsonNode user, String routeId) {
        for (JsonNode id : user.get("planRoutes")) {
            if (id.asText().equals(routeId)) {
                return true;
            }
        }
        return false;
    }

    private Set<String> deviationsOf(JsonNode user, LocalDate day) {
        Set<String> ids = new LinkedHashSet<>();
        for (ObjectNode deviation : deviations) {
            if (deviation.get("userId").asInt() == user.get("UserId").asInt() && deviation.get("date").asText().equals(day.toString())) {
                deviation.get("outletIds").forEach(id -> ids.add(id.asText()));
            }
        }
        return ids;
    }

    private boolean visitedBy(String outletId, JsonNode user, LocalDate day) {
        for (ObjectNode visit : visits) {
            if (visit.get("outletId").asText().equals(outletId) && visit.get("date").asText().equals(day.toString())
                    && visit.get("userId").asInt() == user.get("UserId").asInt()) {
                return true;
            }
        }
        return false;
    }

    /** The day of the outlet's last visit before the given day, or null. */
    private LocalDate lastVisit(String outletId, LocalDate before) {
        LocalDate last = null;
        for (ObjectNode visit : visits) {
            LocalDate day = LocalDate.parse(visit.get("date").asText());
            if (visit.get("outletId").asText().equals(outletId) && day.isBefore(before) && (last == null || day.isAfter(last))) {
                last = day;
            }
        }
        return last;
    }

    private ObjectNode latestVisit(String outletId) {
        ObjectNode latest = null;
        for (ObjectNode visit : visits) {
            if (visit.get("outletId").asText().equals(outletId) && (latest == null
                    || visit.get("date").asText().compareTo(latest.get("date").asText()) >= 0)) {
                latest = visit;
            }
        }
        return latest;
    }

    private String mjpNo(JsonNode user, LocalDate day) {
        return "MJP-" + user.get("UserId").asText() + "-" + day.format(MJP_DAY);
    }

    private JsonNode masterRows(String table) {
        JsonNode entry = data.get("master").get(table);
        if (entry.has("from")) {
            ArrayNode rows = json.createArrayNode();
            data.get(entry.get("from").asText()).forEach(row -> rows.addObject()
                    .put("id", row.get("id").asText()).put("name", row.get("name").asText()));
            return rows;
        }
        return entry.get("rows").deepCopy();
    }

    private List<JsonNode> issueTypes(String complaintTypeId) {
        List<JsonNode> list = new ArrayList<>();
        for (Map.Entry<String, JsonNode> group : fields(data.get("crmIssueTypes"))) {
            for (JsonNode item : group.getValue()) {
                if (item.get("ComplaintTypeId").asText().equals(complaintTypeId)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private String freshness(String id) {
        for (JsonNode row : masterRows("Freshness")) {
            if (row.get("id").asText().equals(id)) {
                return row.get("value").asText();
            }
        }
        return id;
    }

    private JsonNode user(String id) {
        JsonNode user = users.get(id == null ? "" : id.trim());
        if (user == null) {
            throw new Refusal(200, "401", "Unknown user " + id);
        }
        return user;
    }

    private JsonNode outlet(String id) {
        JsonNode outlet = outlets.get(id == null ? "" : id.trim());
        if (outlet == null) {
            throw new Refusal(200, "404", "Unknown outlet " + id);
        }
        return outlet;
    }

    private JsonNode withUser(Map<String, String> query, JsonNode content) {
        user(query.get("UserID"));
        return content;
    }

    private JsonNode parse(byte[] body) {
        if (body.length == 0) {
            return json.nullNode();
        }
        try {
            return json.readTree(body);
        } catch (IOException e) {
            throw new Refusal(400, "400", "Body is not JSON");
        }
    }

    private static JsonNode need(boolean rightMethod, JsonNode answer) {
        if (!rightMethod) {
            throw new Refusal(405, "405", "Method not allowed");
        }
        return answer;
    }

    private static LocalDate date(String text, DateTimeFormatter format) {
        try {
            return LocalDate.parse(text, format);
        } catch (DateTimeParseException e) {
            return LocalDate.now();
        }
    }

    /** True when the first "MM/dd/yyyy HH:mm:ss" time is after the second. */
    private static boolean newer(String first, String second) {
        try {
            return LocalDateTime.parse(first, STAMP).isAfter(LocalDateTime.parse(second, STAMP));
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** A number as the app writes it: "16.0" for 16 (Java's double text). */
    private static String decimal(JsonNode number) {
        return String.valueOf(number.asDouble());
    }

    private static String number(JsonNode value) {
        return number(value.asDouble());
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static Iterable<Map.Entry<String, JsonNode>> fields(JsonNode node) {
        List<Map.Entry<String, JsonNode>> list = new ArrayList<>();
        node.fields().forEachRemaining(list::add);
        return list;
    }

    private ObjectNode ok() {
        return (ObjectNode) error("", "");
    }

    private JsonNode error(String code, String message) {
        ObjectNode answer = json.createObjectNode();
        answer.putObject("error").put("ErrorCode", code).put("ErrorMessage", message);
        return answer;
    }

    private JsonNode wrap(String key, JsonNode list) {
        ObjectNode answer = ok();
        answer.putObject("data").set(key, list);
        return answer;
    }

    /** The error in the shape of the endpoint's answer model. */
    private JsonNode errorShape(String endpoint, String code, String message) {
        ObjectNode answer = json.createObjectNode();
        switch (endpoint) {
            case "UserLogin":
                ObjectNode result = answer.putObject("UserLoginResult");
                result.putObject("Error").put("Code", code.matches("\\d+") ? Integer.parseInt(code) : 500).put("Message", message);
                result.put("ServiceResponseStatus", 0);
                return answer;
            case "IsUpdateRequired":
                return answer.put("StatusCode", code).put("StatusMessage", message);
            case "EOD":
                answer.putObject("data").put("EodStatus", message);
                return answer;
            case "InserWholesaleOutletData":
            case "InsertPayeeDetails":
                return answer.put(endpoint + "Result", "Error " + code + ": " + message);
            case "GetPayeeDetails":
                answer.putArray("GetPayeeDetailsResult");
                return answer;
            case "SendComplaintEscalationNotification":
                ObjectNode escalation = answer.putObject("SendComplaintEscalationNotificationResult");
                escalation.putObject("Error").put("Code", code).put("Message", message);
                escalation.put("ServiceResponseStatus", 0);
                return answer;
            case "UploadOutletImages":
                return answer.put("IsSuccess", "false").put("responseCode", code).put("responseMessage", message);
            case "UpdateOutletImageData":
                return answer.set("UpdateOutletImageDataResult", error(code, message));
            default:
                return error(code, message);
        }
    }
}
