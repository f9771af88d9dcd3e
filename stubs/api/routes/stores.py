"""Stores: lists by position (nearest first, with their distance), by zip code, by country; cities; one store's
details, opening status, customer context and contact page; the banners of the home and store pages; product
availability in stores; and in store (instore-experience v1): the store map, product and category positions,
and making a product's shelf label blink.

From data/stores.json, cities.json, banners.json and products.json. Opening status is computed from the store's
hours at the time asked (`specificDate`, else now, in Paris time).
"""
import datetime
import os
import math

from server import STATE, HttpError, Response, linked, route
from routes import catalog
from routes.pages import page

try:
    from zoneinfo import ZoneInfo
    LOCAL = ZoneInfo("Europe/Paris")
except Exception:  # no time zone data on this machine: UTC
    LOCAL = datetime.timezone.utc

DAYS = ["MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"]
NEARBY_KM = 60


def stores(country=None):
    return [s for s in STATE.table("stores") if not country or s["country"] == country.upper()]


def store(store_id):
    s = catalog.store(store_id)
    if not s:
        raise HttpError(404, "unknown store " + str(store_id))
    return s


def distance_km(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 6371.0 * 2 * math.asin(math.sqrt(a))


def by_distance(lat, lon, pool):
    return sorted(((distance_km(lat, lon, s["latitude"], s["longitude"]), s) for s in pool), key=lambda x: x[0])


def moment(request):
    """The time the answer is for: the request's specificDate (ISO date or date-time), else the stand-in's clock
    (API_STAND_IN_NOW, set by a test that needs a fixed time), else now."""
    text = request.query("specificDate") or os.environ.get("API_STAND_IN_NOW")
    if text:
        try:
            when = datetime.datetime.fromisoformat(text.replace("Z", "+00:00"))
            return when.astimezone(LOCAL) if when.tzinfo else when.replace(tzinfo=LOCAL)
        except ValueError:
            raise HttpError(400, "bad specificDate " + text)
    return datetime.datetime.now(LOCAL)


def spans(day):
    return [tuple(x) for x in (day["morning"], day["afternoon"]) if x]


def opening_status(s, when):
    day = s["hours"][when.weekday()]
    clock = when.strftime("%H:%M")
    for start, end in spans(day) if day["open"] else []:
        if start <= clock < end:
            closing = datetime.datetime.combine(when.date(), datetime.time(*map(int, end.split(":"))), when.tzinfo)
            soon = (closing - when) <= datetime.timedelta(hours=1)
            return {"status": "CLOSING_SOON" if soon else "OPENED", "statusLevel": "WARNING" if soon else "SUCCESS",
                    "statusLabel": "Ferme bientôt" if soon else "Ouvert", "statusLabelDetail": "Jusqu'à " + end}
    for ahead in range(0, 8):
        date = when.date() + datetime.timedelta(days=ahead)
        day = s["hours"][date.weekday()]
        starts = [start for start, _ in spans(day) if day["open"] and (ahead or start > clock)]
        if starts:
            label = "aujourd'hui" if ahead == 0 else ("demain" if ahead == 1 else DAY_LABELS[date.weekday()])
            return {"status": "CLOSED", "statusLevel": "DANGER", "statusLabel": "Fermé",
                    "statusLabelDetail": "Ouvre %s à %s" % (label, starts[0])}
    return {"status": "CLOSED", "statusLevel": "DANGER", "statusLabel": "Fermé", "statusLabelDetail": None}


DAY_LABELS = ["lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche"]


def schedule_day(day):
    parts = spans(day)
    return {"open": day["open"], "day": day["day"], "label": DAY_LABELS[DAYS.index(day["day"])].capitalize(),
            "morningOpeningHour": parts[0][0] if parts else None, "morningClosingHour": parts[0][1] if parts else None,
            "afternoonOpeningHour": parts[1][0] if len(parts) > 1 else None,
            "afternoonClosingHour": parts[1][1] if len(parts) > 1 else None}


def contacts(s):
    return [{"type": "PHONE", "value": s["phone"], "analyticsLabel": "phone"},
            {"type": "MAIL", "value": s["email"], "analyticsLabel": "mail"}]


def store_json(request, s, when, distance=None, around=False):
    a = s["address"]
    out = {
        "id": s["id"], "country": s["country"], "company": "Magasin", "type": s["type"],
        "businessUnit": s["businessUnit"], "name": s["name"],
        "media": {"href": catalog.image_url(request, "store-" + s["id"])},
        "storeInfo": {
            "type": s["type"].upper(), "distance": round(distance, 2) if distance is not None else None,
            "address": {"addressLine1": a["line1"], "zipCode": a["zipCode"], "city": a["city"],
                        "coordinates": {"latitude": s["latitude"], "longitude": s["longitude"]}},
            "schedules": {"scheduleElements": [schedule_day(d) for d in s["hours"]]},
            "exceptionalSchedules": {"scheduleElements": []},
            "contacts": contacts(s)},
        "subStoresInfo": [],
        "features": {"storeMap": s["features"]["storeMap"], "productPosition": s["features"]["productPosition"]},
        "openingStatus": opening_status(s, when),
        "exceptiveEvents": [],
        "socialNetworks": [],
        "attributes": ["RAPIDSCAN"] if s["rapidscan"] else [],
        "services": [{"label": name, "description": None, "media": {"href": catalog.image_url(request, "service")},
                      "redirectUrl": None} for name in s["services"]],
        "keyPoints": [],
        "logo": {"href": catalog.image_url(request, "logo")},
    }
    if around:
        out["storesAround"] = [store_json(request, o, when, d) for d, o in
                               by_distance(s["latitude"], s["longitude"], stores(s["country"]))
                               if o["id"] != s["id"] and d <= NEARBY_KM]
    return out


def metadata(request, path, params, page_number, limit, total):
    pages = max((total + limit - 1) // limit, 1)

    def href(n):
        return catalog.link(request, path, params + [("page", n)])

    return {"page": page_number, "limit": limit, "total": total, "totalDisplayed": min(limit, max(total - (page_number - 1) * limit, 0)),
            "nbPage": pages, "current": href(page_number), "previous": href(page_number - 1) if page_number > 1 else None,
            "next": href(page_number + 1) if page_number < pages else None}


def number(request, name):
    try:
        return float(request.query(name))
    except (TypeError, ValueError):
        raise HttpError(400, "%s is required" % name)


# --- lists ---------------------------------------------------------------------------------------------------------

@route("GET", "stores/api/v2/stores")
def stores_by_position(request):
    """The country's stores nearest first from lat/lon, with their distance in km; `page` from 1, `limit`."""
    lat, lon = number(request, "lat"), number(request, "lon")
    country = request.query("countryISO")
    limit = int(request.query("limit") or 10)
    page_number = max(int(request.query("page") or 1), 1)
    ordered = by_distance(lat, lon, stores(country))
    when = moment(request)
    params = [("lat", lat), ("lon", lon), ("countryISO", country), ("limit", limit)]
    return {"metadata": metadata(request, "stores/api/v2/stores", params, page_number, limit, len(ordered)),
            "items": [store_json(request, s, when, d) for d, s in ordered[(page_number - 1) * limit:page_number * limit]]}


def zip_position(zip_code):
    for c in STATE.table("cities"):
        if c["postalCode"] == zip_code:
            return c["latitude"], c["longitude"]
    for s in STATE.table("stores"):
        if s["address"]["zipCode"] == zip_code:
            return s["latitude"], s["longitude"]
    near = [c for c in STATE.table("cities") if c["postalCode"][:2] == zip_code[:2]]
    return (near[0]["latitude"], near[0]["longitude"]) if near else None


@route("GET", "stores/api/v1/stores")
def stores_by_zip_or_country(request):
    """With zipCode: the stores within 60 km of that zip code, nearest first; without: every store of the country."""
    country = request.query("countryISO")
    when = moment(request)
    zip_code = request.query("zipCode")
    if zip_code is None:
        return [store_json(request, s, when) for s in sorted(stores(country), key=lambda s: s["name"])]
    position = zip_position(zip_code.strip())
    if not position:
        return []
    return [store_json(request, s, when, d) for d, s in by_distance(position[0], position[1], stores(country))
            if d <= NEARBY_KM]


@route("GET", "stores/api/v1/cities")
def cities(request):
    """Cities whose name or zip code starts with the query."""
    query = catalog.normalize(request.query("query", "")).strip()
    country = (request.query("countryISO") or "").upper()
    found = [c for c in STATE.table("cities") if (not country or c["country"] == country) and query
             and (catalog.normalize(c["city"]).startswith(query) or c["postalCode"].startswith(query))]
    out = []
    for c in found:
        with_stores = any(distance_km(c["latitude"], c["longitude"], s["latitude"], s["longitude"]) <= NEARBY_KM
                          for s in stores(c["country"]))
        out.append({"id": c["id"], "city": c["city"], "cityName": c["city"], "postalCode": c["postalCode"],
                    "details": "%s (%s)" % (c["city"], c["postalCode"]), "latitude": c["latitude"],
                    "longitude": c["longitude"], "isWithStores": with_stores})
    return out


# --- one store -----------------------------------------------------------------------------------------------------

@route("GET", "stores/api/v1/stores/contact-us-page")
def contact_us(request):
    s = catalog.store(request.query("storeId")) if request.query("storeId") else None
    items = [{"title": "Service client", "subtitle": "Du lundi au samedi, 9 h - 19 h", "image": None,
              "description": "Une question sur une commande ou un produit ?", "body": None,
              "contacts": [{"type": "PHONE", "value": "+33100000000", "analyticsLabel": "customer_service_phone"},
                           {"type": "WEB", "value": catalog.link(request, "stores/contact.html"),
                            "analyticsLabel": "customer_service_web"}]}]
    if s:
        items.insert(0, {"title": "Votre magasin %s" % s["name"], "subtitle": s["address"]["city"], "image": None,
                         "description": "Contactez directement votre magasin.", "body": None, "contacts": contacts(s)})
    return {"faq": {"title": "Questions fréquentes", "body": "Les réponses aux questions les plus posées.",
                    "image": {"url": catalog.image_url(request, "faq"), "name": "faq"},
                    "links": [{"title": title, "action": {"type": "webviewUrl", "target": catalog.link(request, "stores/faq/%s.html" % topic)}}
                              for topic, (title, _) in FAQ.items()],
                    "buttons": [{"title": "Nous écrire", "action": {"type": "webviewUrl", "target": catalog.link(request, "stores/contact.html")}}]},
            "blocks": {"title": "Nous contacter", "items": items}}


# The questions the contact page links to (the contact screen opens its links and buttons in the web view).
FAQ = {"suivre-ma-commande": ("Suivre ma commande", "Votre commande est suivie depuis Mes commandes, dans votre compte."),
       "tickets-de-caisse": ("Mes tickets de caisse", "Vos tickets de caisse sont dans votre compte, avec leur facture.")}


@route("GET", "stores/faq/{topic}.html")
def faq_page(request, topic):
    if topic not in FAQ:
        raise HttpError(404, "no question " + topic)
    title, answer = FAQ[topic]
    return page(title, "<p>%s</p>" % answer)


@route("GET", "stores/contact.html")
def contact_web_page(request):
    """The customer service's web page that the contact page links to."""
    return page("Service client", "<p>+33100000000</p>")


@route("GET", "stores/api/v1/stores/{store_id}")
def store_details(request, store_id):
    s = store(store_id)
    if request.query("storeType") and request.query("storeType") != s["type"]:
        raise HttpError(404, "store %s is not a %s" % (store_id, request.query("storeType")))
    return store_json(request, s, moment(request), around=True)


@route("GET", "stores/api/v1/stores/{store_id}/opening-status")
def store_opening_status(request, store_id):
    return opening_status(store(store_id), moment(request))


@route("GET", "stores/api/v1/stores/{store_id}/customer-context")
def customer_context(request, store_id):
    """The main store and the ids of the other stores near the customer (from lat/lon, a zip code, or the store)."""
    s = store(store_id)
    lat, lon, zip_code = request.query("lat"), request.query("lon"), request.query("zipCode")
    if lat and lon:
        position = (float(lat), float(lon))
    elif zip_code:
        position = zip_position(zip_code) or (s["latitude"], s["longitude"])
    else:
        position = (s["latitude"], s["longitude"])
    near = [o["id"] for d, o in by_distance(position[0], position[1], stores(s["country"]))
            if o["id"] != s["id"] and d <= NEARBY_KM]
    return {"mainStore": s["id"], "nearbyStores": ",".join(near) or None, "postalCode": zip_code or s["address"]["zipCode"]}


# --- banners -------------------------------------------------------------------------------------------------------

def banners(kind, store_id):
    return [b for b in STATE.table("banners") if b["kind"] == kind
            and (b["storeIds"] is None or (store_id and str(store_id).lstrip("0") in b["storeIds"]))]


@route("GET", "customization/api/v1/banners/events")
def event_banners(request):
    return {"banners": [{"id": b["id"], "action": linked(b["action"], request), "bannerType": b["bannerType"],
                         "icon": {"value": b["icon"]}, "color": b["color"],
                         "categoryLabel": {"text": b["category"], "color": b["color"]},
                         "title": {"text": b["title"], "color": "BLACK"},
                         "description": {"text": b["description"], "color": "BLACK"}}
                        for b in banners("event", request.query("storeId"))]}


@route("GET", "customization/api/v1/banners/{kind}")
def banner_block(request, kind):
    """The banners of a kind (loyalty, in-store) for the store; in-store ones only when the customer is in it."""
    if kind == "in-store" and request.query("inStore") == "false":
        found = []
    else:
        found = banners(kind, request.query("storeId"))
    if not found:
        raise HttpError(404, "no %s banner" % kind)
    return {"title": None, "subtitle": None, "items": [
        {"image": {"url": catalog.image_url(request, b["image"]), "name": b["image"]}, "title": b["title"],
         "subtitle": b["subtitle"], "backgroundColor": b["backgroundColor"], "action": b["action"]} for b in found]}


# --- availability --------------------------------------------------------------------------------------------------

def availability_json(request, p, s, when, distance=None):
    quantity = catalog.stock(p, s["id"])
    return {"store": store_json(request, s, when, distance), "state": "AVAILABLE_STORE" if quantity > 0 else "OUT_OF_STOCK",
            "quantity": quantity}


@route("GET", "product-details/api/v2/products/{product_id}/availabilities")
def availabilities(request, product_id):
    """The product's stock in the stores nearest the position first."""
    p = catalog.product(product_id)
    lat, lon = number(request, "lat"), number(request, "lon")
    limit = int(request.query("limit") or 10)
    page_number = max(int(request.query("page") or 1), 1)
    ordered = by_distance(lat, lon, stores())
    when = moment(request)
    params = [("lat", lat), ("lon", lon), ("limit", limit)]
    return {"metadata": metadata(request, "product-details/api/v2/products/%s/availabilities" % product_id, params,
                                 page_number, limit, len(ordered)),
            "items": [availability_json(request, p, s, when, d)
                      for d, s in ordered[(page_number - 1) * limit:page_number * limit]]}


@route("GET", "product-details/api/v2/products/{product_id}/availability")
def availability(request, product_id):
    return availability_json(request, catalog.product(product_id), store(request.query("storeId")), moment(request))


# --- in store ------------------------------------------------------------------------------------------------------

def map_info(request, s, coordinates):
    m = s.get("map")
    if not m:
        raise HttpError(404, "store %s has no map" % s["id"])
    height = int(request.query("height") or m["height"])
    scale = height / float(m["height"])
    return {"geolocations": [{
        "mapUrl": catalog.image_url(request, m["image"]), "width": int(m["width"] * scale), "height": height,
        "floor": m["floor"], "floorName": m["floorName"], "rotation": 0.0,
        "coordinates": [dict(c, x=c["x"] * scale, y=c["y"] * scale) for c in coordinates],
        "transformationMatrix": [[1.0, 0.0, 0.0], [0.0, 1.0, 0.0], [0.0, 0.0, 1.0]],
        "features": {"blink": s["features"]["blink"], "productPosition": s["features"]["productPosition"]}}]}


def positions(p, store_id):
    return p["positions"].get(str(store_id or "").lstrip("0"), [])


def item_position(item_id, found):
    return {"id": item_id, "positions": [{"x": x["x"], "y": x["y"], "floor": x["floor"], "radius": x["radius"]}
                                         for x in found]}


@route("GET", "instore-experience/api/v1/stores/{store_id}/maps")
def store_map(request, store_id):
    return map_info(request, store(store_id), [])


@route("GET", "instore-experience/api/v1/products/{product_id}/geolocations")
def product_geolocations(request, product_id):
    p = catalog.product(product_id)
    s = store(request.query("storeId"))
    found = positions(p, s["id"])
    if not found:
        raise HttpError(404, "product %s has no position in store %s" % (product_id, s["id"]))
    return map_info(request, s, [{"x": x["x"], "y": x["y"], "radius": x["radius"], "id": p["id"]} for x in found])


@route("POST", "instore-experience/api/v1/products/positions")
def products_positions(request):
    store_id = request.query("storeId")
    ids = request.json() or []
    found = [catalog.product_by_code(pid) for pid in ids]
    return [item_position(p["id"], positions(p, store_id)) for p in found if p and positions(p, store_id)]


@route("GET", "instore-experience/api/v1/categories/{category_id}/positions")
def category_positions(request, category_id):
    if not catalog.category(category_id):
        raise HttpError(404, "unknown category " + category_id)
    store_id = request.query("storeId")
    return [item_position(p["id"], positions(p, store_id)) for p in catalog.products()
            if p["categoryId"] in catalog.descendants(category_id) and positions(p, store_id)]


@route("GET", "instore-experience/api/v1/categories/{category_id}/zones")
def category_zone(request, category_id):
    if not catalog.category(category_id):
        raise HttpError(404, "unknown category " + category_id)
    store_id = request.query("storeId")
    found = [x for p in catalog.products() if p["categoryId"] in catalog.descendants(category_id)
             for x in positions(p, store_id)]
    if not found:
        raise HttpError(404, "no zone for %s in store %s" % (category_id, store_id))
    return item_position(category_id, found)


@route("POST", "instore-experience/api/v1/products/{product_id}/blink")
def blink(request, product_id):
    """Makes the product's shelf labels blink for 30 seconds, in stores that have blinking labels."""
    p = catalog.product(product_id)
    s = store(request.query("storeId"))
    if not s["features"]["blink"] or not positions(p, s["id"]):
        raise HttpError(409, "product %s can't blink in store %s" % (product_id, s["id"]))
    end = datetime.datetime.now(datetime.timezone.utc) + datetime.timedelta(seconds=30)
    p.setdefault("blinking", {})[s["id"]] = end.strftime("%Y-%m-%dT%H:%M:%SZ")
    return {"endDate": p["blinking"][s["id"]]}


@route("GET", "stores/nfc/{store_id}/{product_id}")
def shelf_tag(request, store_id, product_id):
    """The link of a product's shelf label NFC tag in a store (there is a label where the product has a position in
    the store): redirects to the product's web page, whose address names the product, the store and the store's
    business unit (productId, storeId, BU), as the app reads them."""
    s, p = store(store_id), catalog.product(product_id)
    if not positions(p, s["id"]):
        raise HttpError(404, "no label of product %s in store %s" % (product_id, s["id"]))
    product_page = catalog.link(request, "catalog/products/%s.html" % p["id"],
                                [("productId", p["id"]), ("storeId", s["id"]), ("BU", s["businessUnit"])])
    return Response(302, b"", {"Location": product_page})
