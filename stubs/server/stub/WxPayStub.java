/*
 * Stand-in for WeChat Pay's unified order (pay/unifiedorder), a billing service that is not
 * rebuilt: it checks that an order is well formed and signed with the merchant key, and answers
 * it with a new, unpaid prepay order (SUCCESS codes and a prepay_id); anything else gets FAIL.
 * It never reports anything paid.
 * Run: java stubs/server/stub/WxPayStub.java PORT MERCHANT_KEY
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class WxPayStub {
    private static final String[] REQUIRED = {"appid", "mch_id", "nonce_str", "body", "out_trade_no",
            "total_fee", "spbill_create_ip", "notify_url", "trade_type", "sign"};
    private final String key;
    /** The orders it accepted, each with the prepay_id it gave. */
    public final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();

    public WxPayStub(String key) {
        this.key = key;
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pay/unifiedorder", this::unifiedOrder);
        server.start();
        return server;
    }

    private void unifiedOrder(HttpExchange exchange) throws IOException {
        Map<String, String> reply = new TreeMap<>();
        try {
            Map<String, String> order = parse(exchange.getRequestBody().readAllBytes());
            for (String name : REQUIRED) {
                if (order.getOrDefault(name, "").isEmpty()) {
                    throw new IllegalArgumentException("缺少参数 " + name);
                }
            }
            if (Integer.parseInt(order.get("total_fee")) <= 0) {
                throw new IllegalArgumentException("total_fee 无效");
            }
            // Any appid and mch_id pass once the MD5 sign matches, whereas WeChat Pay also rejects
            // a pair that is not a registered merchant.
            if (!sign(order).equals(order.get("sign"))) {
                throw new IllegalArgumentException("签名错误");
            }
            reply.put("return_code", "SUCCESS");
            reply.put("return_msg", "OK");
            reply.put("result_code", "SUCCESS");
            reply.put("appid", order.get("appid"));
            reply.put("mch_id", order.get("mch_id"));
            reply.put("trade_type", order.get("trade_type"));
            reply.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            reply.put("prepay_id", "wx" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 8));
            reply.put("sign", sign(reply));
            order.put("prepay_id", reply.get("prepay_id"));
            orders.add(order);
        } catch (Exception e) {
            reply.clear();
            reply.put("return_code", "FAIL");
            reply.put("return_msg", String.valueOf(e.getMessage()));
        }
        StringBuilder xml = new StringBuilder("<xml>");
        reply.forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        byte[] bytes = xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(byte[] xml) throws Exception {
        Map<String, String> fields = new TreeMap<>();
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml)).getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                fields.put(n.getNodeName(), n.getTextContent().trim());
            }
        }
        return fields;
    }

    /** WeChat Pay's MD5 sign: the non-empty fields but sign, sorted, as k=v&..., then &key=KEY. */
    private String sign(Map<String, String> fields) throws NoSuchAlgorithmException {
        // The stub always signs with MD5 and ignores a sign_type field, whereas WeChat Pay also
        // signs with HMAC-SHA256 when sign_type asks for it.
        StringBuilder s = new StringBuilder();
        new TreeMap<>(fields).forEach((k, v) -> {
            if (!k.equals("sign") && !v.isEmpty()) {
                s.append(k).append('=').append(v).append('&');
            }
        });
        s.append("key=").append(key);
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }

    public static void main(String[] args) throws IOException {
        new WxPayStub(args[1]).start(Integer.parseInt(args[0]));
        System.out.println("WeChat Pay stand-in on http://127.0.0.1:" + args[0] + "/");
    }
}
