/*
 * Serves the program's calls over HTTP on the loopback address and answers each one from a single
 * JSON object loaded at start. handle merges the query and form parameters, picks the call by the
 * last path segment, and turns a null answer into a 404 with "{}". The rows are re-read on every
 * request to build the answer: news comes in pages of ten counted from "start" = 1, newest or
 * most-viewed first; each country gains a services list built from its rates rows; and tithi rows
 * are kept only above patro_id. Port 0 takes a free port, which getBaseUrl reports.
 */
package com.fenreria.nayapatro.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the app's web API (RetrofitModule's base URL) and of NRB's rates service
 * (exportForexJSON.php), neither of which can be had here. It serves on this machine and answers
 * every call from a JSON data file (countries, rates, news, rashifal, tithi_miti, nrb), computing
 * each answer from the request: pages, ordering, look-ups and filters.
 */
public class ApiStandIn {

    private static final int PAGE_SIZE = 10;
    private static final int HOME_NEWS = 5;

    private final JsonObject data;
    private final HttpServer server;

    /**
     * Port 0 picks a free port; getBaseUrl tells which.
     */
    public ApiStandIn(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public ApiStandIn(int port, File dataFile) throws IOException {
        this(port, load(dataFile));
    }

    private static JsonObject load(File dataFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    /**
     * Ends with "/", as Retrofit wants its base URLs.
     */
    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        // The call is the last path segment, so any base path ("/Service/") works.
        String path = exchange.getRequestURI().getPath();
        JsonElement answer = answer(path.substring(path.lastIndexOf('/') + 1), params);
        byte[] body = String.valueOf(answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String call, Map<String, String> params) {
        switch (call) {
            case "get_er_countries":
                return toArray(countries());
            case "get_er_rates": {
                String countryId = params.getOrDefault("country_id", "");
                JsonObject country = find(countries(), "id", countryId);
                List<JsonObject> rates = new ArrayList<>();
                for (JsonObject rate : rows("rates")) {
                    if (countryId.equals(text(rate, "country_id")))
                        rates.add(rate);
                }
                JsonObject response = new JsonObject();
                response.addProperty("status", country == null ? 0 : 1);
                response.add("er", toArray(rates));
                response.add("country", country);
                return response;
            }
            case "get_home_data": {
                JsonObject daily = data.getAsJsonObject("rashifal").getAsJsonObject("daily");
                JsonObject rashis = new JsonObject();
                rashis.add("date", daily.get("date"));
                rashis.add("date_words", daily.get("date_words"));
                for (JsonElement rashi : daily.getAsJsonArray("data")) {
                    if (text(rashi.getAsJsonObject(), "title").equals(params.get("rashi")))
                        rashis.add("data", rashi);
                }
                List<JsonObject> news = sorted(rows("news"), newestFirst());
                JsonObject response = new JsonObject();
                response.add("news", toArray(news.subList(0, Math.min(HOME_NEWS, news.size()))));
                response.add("rashis", rashis);
                return response;
            }
            case "get_news":
                return page(sorted(rows("news"), newestFirst()), params);
            case "get_popular_news":
                return page(sorted(rows("news"), Comparator.comparingLong((JsonObject n) -> number(n, "views"))
                        .thenComparingLong(n -> number(n, "id")).reversed()), params);
            case "get_this_news":
                return find(rows("news"), "id", params.get("news_id"));
            case "get_rashifal":
                return data.get("rashifal");
            case "get_tithi_mithi": {
                // An empty patro_id asks for every row.
                String patroId = params.getOrDefault("patro_id", "");
                long above = patroId.isEmpty() ? Long.MIN_VALUE : Long.parseLong(patroId);
                List<JsonObject> tithis = new ArrayList<>();
                for (JsonObject tithi : sorted(rows("tithi_miti"), Comparator.comparingLong(t -> number(t, "id")))) {
                    if (number(tithi, "id") > above)
                        tithis.add(tithi);
                }
                return toArray(tithis);
            }
            case "exportForexJSON.php": {
                String date = params.get("YY") + "-" + params.get("MM") + "-" + params.get("DD");
                List<JsonObject> currencies = new ArrayList<>();
                for (JsonObject currency : rows("nrb")) {
                    if (date.equals(text(currency, "Date")))
                        currencies.add(currency);
                }
                JsonObject conversion = new JsonObject();
                conversion.add("Currency", toArray(currencies));
                JsonObject response = new JsonObject();
                response.add("Conversion", conversion);
                return response;
            }
            default:
                return null;
        }
    }

    /**
     * Each country with its services, taken from its rates rows.
     */
    private List<JsonObject> countries() {
        List<JsonObject> countries = new ArrayList<>();
        for (JsonObject row : rows("countries")) {
            JsonObject country = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : row.entrySet())
                country.add(entry.getKey(), entry.getValue());
            JsonArray services = new JsonArray();
            for (JsonObject rate : rows("rates")) {
                if (text(rate, "country_id").equals(text(row, "id"))) {
                    JsonObject service = new JsonObject();
                    service.add("service_name", rate.get("service_name"));
                    service.add("exchange_rate", rate.get("exchange_rate"));
                    services.add(service);
                }
            }
            country.add("services", services);
            countries.add(country);
        }
        return countries;
    }

    /**
     * Page "start" counts from 1; each page holds PAGE_SIZE rows.
     */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> params) {
        int from = Math.max(Integer.parseInt(params.getOrDefault("start", "1")) - 1, 0) * PAGE_SIZE;
        return toArray(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size())));
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject n) -> text(n, "date")).thenComparingLong(n -> number(n, "id")).reversed();
    }

    private List<JsonObject> rows(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(key))
            rows.add(row.getAsJsonObject());
        return rows;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, Comparator<JsonObject> order) {
        rows.sort(order);
        return rows;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (text(row, key).equals(value))
                return row;
        }
        return null;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows)
            array.add(row);
        return array;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static long number(JsonObject row, String key) {
        return Long.parseLong(text(row, key));
    }

    /**
     * Query strings and form bodies alike: "a=1&b=%E0%A4%AE" in UTF-8.
     */
    private static void decode(String pairs, Map<String, String> params) throws IOException {
        if (pairs == null || pairs.isEmpty())
            return;
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * Runs alone: java ApiStandIn [port] [data file].
     */
    public static void main(String[] args) throws IOException {
        ApiStandIn api = new ApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/server/sample-data.json"));
        System.out.println("API stand-in at " + api.getBaseUrl());
    }
}
