#!/usr/bin/env python3
"""Stand-in for the retailer's HTTP API and the web front's identity endpoints (neither can be had here).

A small working replacement: it serves the endpoints that the app's Retrofit interfaces declare, doing their work
over its own data set (stubs/api/data/*.json), which it loads at start and keeps in memory, so that what the app
creates or changes shows in later reads. It answers for both hosts (URL_API and the web front) on one port.

    python3 stubs/api/server.py PORT [--minimum-version X.Y.Z] [--maintenance]      (PORT 0: any free port)

prints "listening on <port>" once it accepts connections, then "tls on <port>" (the same endpoints over TLS, with the
certificate of tls/), then one line per request on stderr. The options are settings a test may set: the lowest app
version served without a forced update (in place of the data's checkUpdate.minimumVersion), and maintenance (every
answer carries X-Maintenance-Mode-Enabled: true).

The endpoints are in stubs/api/routes/, one module a part of the API, each registering its handlers with @route.
Python 3's standard library only.
"""
import argparse
import copy
import importlib
import json
import os
import pkgutil
import re
import ssl
import sys
import threading
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")

ROUTES = []  # (method, compiled pattern, handler)
LOCK = threading.RLock()  # one request at a time: the data is plain dicts and lists
SETTINGS = {"minimum_version": None, "maintenance": False}  # from the command line (main)


def route(method, pattern):
    """Registers a handler for METHOD and a path pattern (no leading slash); {name} matches one segment,
    {name:path} the rest of the path. The handler takes (request, **path parameters) and returns a dict or list
    (sent as JSON), a Response, or None (204); it may raise HttpError."""
    regex = re.sub(r"\{(\w+):path\}", r"(?P<\1>.+)", pattern.strip("/"))
    regex = re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", regex)
    compiled = re.compile("^" + regex + "/?$")

    def register(handler):
        ROUTES.append((method.upper(), compiled, handler))
        return handler

    return register


class HttpError(Exception):
    def __init__(self, status, message="", body=None):
        super().__init__(message)
        self.status = status
        self.body = body if body is not None else {"status": status, "message": message}


class Response:
    def __init__(self, status=200, body=None, headers=None, content_type=None):
        self.status = status
        self.body = body
        self.headers = headers or {}
        self.content_type = content_type


class Request:
    def __init__(self, handler, method, body):
        self.method = method
        # "//a/b" is a path here (a base URL joined to a path that starts with "/"), not a host
        parsed = urllib.parse.urlsplit("/" + handler.path.lstrip("/"))
        self.path = urllib.parse.unquote(parsed.path).strip("/")
        self.query_lists = urllib.parse.parse_qs(parsed.query, keep_blank_values=True)
        self.headers = handler.headers
        self.body = body
        host = handler.headers.get("Host") or "localhost:%d" % handler.server.server_address[1]
        scheme = "https" if isinstance(handler.connection, ssl.SSLSocket) else "http"
        self.base_url = "%s://%s/" % (scheme, host)  # links handed out point back at this server
        self.address_url = "%s://%s:%d/" % ((scheme,) + handler.server.server_address[:2])  # the same, by its numeric address

    def query(self, name, default=None):
        values = self.query_lists.get(name)
        return values[0] if values else default

    def query_all(self, name):
        return self.query_lists.get(name, [])

    def header(self, name, default=None):
        return self.headers.get(name, default)

    def json(self):
        if not self.body:
            return {}
        try:
            return json.loads(self.body.decode("utf-8"))
        except ValueError:
            raise HttpError(400, "body is not JSON")

    def form(self):
        pairs = urllib.parse.parse_qs(self.body.decode("utf-8"), keep_blank_values=True) if self.body else {}
        return {k: v[0] for k, v in pairs.items()}

    def bearer(self):
        value = self.header("Authorization", "")
        return value[len("Bearer "):].strip() if value.startswith("Bearer ") else None


class State:
    """The data set, loaded once from data/<name>.json and changed by the requests."""

    def __init__(self):
        self._tables = {}
        self.tokens = {}  # access token -> customer id
        self.refresh_tokens = {}  # refresh token -> customer id
        self.counter = 0

    def table(self, name):
        if name not in self._tables:
            with open(os.path.join(DATA, name + ".json"), encoding="utf-8") as f:
                self._tables[name] = json.load(f)
        return self._tables[name]

    def next_id(self, prefix=""):
        self.counter += 1
        return "%s%d" % (prefix, self.counter)


STATE = State()


def customer_id(request):
    """The signed-in customer's id, from the request's bearer token; 401 without a valid one."""
    token = request.bearer()
    if not token or token not in STATE.tokens:
        raise HttpError(401, "unauthorized")
    return STATE.tokens[token]


def page(items, request, size_param="size", page_param="page", default_size=20):
    """One page of items: (the page's items, page number, page count), pages counted from 0."""
    size = int(request.query(size_param, default_size) or default_size)
    number = int(request.query(page_param, 0) or 0)
    count = (len(items) + size - 1) // size if size else 1
    return items[number * size:(number + 1) * size], number, count


def copied(value):
    return copy.deepcopy(value)


def linked(value, request):
    """A copy of value (data) whose strings have "{base_url}" replaced by this server's address, so that the
    links in the data point back at the server that hands them out."""
    if isinstance(value, dict):
        return {k: linked(v, request) for k, v in value.items()}
    if isinstance(value, list):
        return [linked(v, request) for v in value]
    if isinstance(value, str):
        return value.replace("{base_url}", request.base_url)
    return value


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def _serve(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        request = Request(self, self.command, body)
        status, payload, headers, content_type = self._dispatch(request)
        if isinstance(payload, (dict, list)):
            data = json.dumps(payload).encode("utf-8")
            content_type = content_type or "application/json; charset=utf-8"
        elif isinstance(payload, str):
            data = payload.encode("utf-8")
            content_type = content_type or "text/plain; charset=utf-8"
        else:
            data = payload or b""
        self.send_response(status)
        if data or status not in (204, 304):
            self.send_header("Content-Type", content_type or "application/octet-stream")
        self.send_header("Content-Length", str(len(data)))
        for name, value in headers.items():
            self.send_header(name, value)
        if SETTINGS["maintenance"]:
            self.send_header("X-Maintenance-Mode-Enabled", "true")
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)
        sys.stderr.write("%s /%s -> %d\n" % (request.method, request.path, status))
        sys.stderr.flush()

    def _dispatch(self, request):
        known_path = False
        for method, pattern, handler in ROUTES:
            match = pattern.match(request.path)
            if not match:
                continue
            known_path = True
            if method != request.method:
                continue
            try:
                with LOCK:
                    result = handler(request, **match.groupdict())
            except HttpError as error:
                return error.status, error.body, {}, None
            if isinstance(result, Response):
                return result.status, result.body, result.headers, result.content_type
            if result is None:
                return 204, b"", {}, None
            return 200, result, {}, None
        status = 405 if known_path else 404
        return status, {"status": status, "message": "no route for %s /%s" % (request.method, request.path)}, {}, None

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = _serve

    def log_message(self, format, *args):
        pass


def load_routes():
    package = os.path.join(HERE, "routes")
    sys.path.insert(0, HERE)
    for module in sorted(m.name for m in pkgutil.iter_modules([package])):
        importlib.import_module("routes." + module)


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("port", nargs="?", type=int, default=8080)
    parser.add_argument("--minimum-version", dest="minimum_version")
    parser.add_argument("--maintenance", action="store_true")
    options = parser.parse_args()
    SETTINGS.update(minimum_version=options.minimum_version, maintenance=options.maintenance)
    port = options.port
    sys.modules.setdefault("server", sys.modules[__name__])  # the route modules import this module as `server`
    load_routes()
    httpd = ThreadingHTTPServer(("localhost", port), Handler)
    # The same endpoints over TLS, on a free port, for the links that the app requests over https only (NFC tags),
    # with the certificate of tls/ (localhost, self-signed: the tests trust it).
    secure = ThreadingHTTPServer(("localhost", 0), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(HERE, "tls", "localhost.pem"), os.path.join(HERE, "tls", "localhost.key"))
    secure.socket = context.wrap_socket(secure.socket, server_side=True)
    threading.Thread(target=secure.serve_forever, daemon=True).start()
    print("listening on %d" % httpd.server_address[1], flush=True)
    print("tls on %d" % secure.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
