"""Scan & go (brirotia v1): a store's self-scan configuration, and the signed-in customer's self-scan carts
(401 without one): create one in a store, add items by their code (EAN or product id; a promo code adds its
discount), change quantities (0 removes), choose loyalty coupons, move the cart's status, payment authorization
and eligibility, checkout (paid at once), ticket and survey. Every change answers with the whole cart.

Carts, coupons, promo codes and payment products are in data/rapidscan.json; products and stores in the catalog.
"""
import datetime

from server import STATE, HttpError, Response, route, customer_id
from routes import catalog

STATUSES = ["IN_PROGRESS", "VALIDATED", "TRANSFERRED", "PAYMENT", "FINISHED", "ABANDONED"]


def data():
    return STATE.table("rapidscan")


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


def scan_store(store_id):
    s = catalog.store(store_id)
    if not s:
        raise HttpError(404, "unknown store " + store_id)
    if not s["rapidscan"]:
        raise HttpError(404, "no scan & go in store " + s["id"])
    return s


def own_cart(request, cart_id):
    customer = customer_id(request)
    for cart in data()["carts"]:
        if cart["uid"] == cart_id and cart["customerId"] == customer:
            return cart
    raise HttpError(404, "unknown cart " + str(cart_id))


def coupon_value(coupon, amount):
    if amount < coupon["minimum"]:
        return 0.0
    return coupon["rewardValue"] if coupon["rewardType"] == "AMOUNT" else round(amount * coupon["rewardValue"] / 100.0, 2)


def cart_json(request, cart):
    items = []
    for line in cart["items"]:
        p = catalog.product(line["id"])
        items.append({"uid": line["uid"], "id": p["id"], "ean": p["eans"][0], "label": p["label"], "type": "PRODUCT",
                      "quantity": line["quantity"], "unitPrice": p["price"],
                      "mediasUrl": [catalog.image_url(request, name) for name in p["images"][:1]], "removable": True,
                      "price": round(p["price"] * line["quantity"], 2), "discountPrice": round(p["price"] * line["quantity"], 2)})
    for code in cart["promoCodes"]:
        promo = next(x for x in data()["promoCodes"] if x["code"] == code)
        items.append({"uid": "promo-" + code, "id": code, "ean": None, "label": promo["label"], "type": "PROMO_CODE",
                      "quantity": 1, "unitPrice": -promo["amount"], "mediasUrl": [], "removable": True,
                      "price": -promo["amount"], "discountPrice": -promo["amount"]})
    amount = round(sum(i["price"] for i in items if i["type"] == "PRODUCT"), 2)
    coupons = [dict({k: v for k, v in c.items() if k != "minimum"}, active=amount >= c["minimum"],
                    selected=c["id"] in cart["coupons"], willExpireSoon=False) for c in data()["coupons"]]
    discount = sum(coupon_value(c, amount) for c in data()["coupons"] if c["id"] in cart["coupons"]) \
        + sum(-i["price"] for i in items if i["type"] == "PROMO_CODE")
    return {
        "uid": cart["uid"], "status": cart["status"], "storeId": cart["storeId"],
        "itemContext": {"itemsCount": sum(line["quantity"] for line in cart["items"]), "items": items},
        "customer": {"loyalty": True, "loyaltyCard": {"coupons": coupons, "rewardPoints": 0}},
        "interventions": [], "ticket": cart.get("ticket"), "qbTicket": cart.get("ticket"), "payment": cart.get("payment"),
        "price": amount, "discountPrice": round(max(amount - discount, 0.0), 2),
        "nbProducts": sum(line["quantity"] for line in cart["items"]), "date": cart["date"],
    }


def editable(cart):
    if cart["status"] != "IN_PROGRESS":
        raise HttpError(409, "cart %s is %s" % (cart["uid"], cart["status"]))


@route("GET", "brirotia/v1/stores/{store_id}/config")
def config(request, store_id):
    scan_store(store_id)
    return {"featureAccess": {"geolocationMandatory": False, "geolocationCheckLifeTime": 0},
            "paymentMethods": {"mobile": {"enabled": True, "restrictions": []},
                               "cashier": {"enabled": True, "restrictions": []}},
            "customerSurvey": {"enabled": True}}


@route("GET", "brirotia/v1/carts")
def carts(request):
    customer = customer_id(request)
    own = sorted((c for c in data()["carts"] if c["customerId"] == customer), key=lambda c: c["date"], reverse=True)
    offset, limit = int(request.query("offset") or 0), int(request.query("limit") or 20)
    return [cart_json(request, c) for c in own[offset:offset + limit]]


@route("POST", "brirotia/v1/carts")
def create_cart(request):
    customer = customer_id(request)
    s = scan_store(request.query("storeId", ""))
    cart = {"uid": STATE.next_id("rs-"), "customerId": customer, "storeId": request.query("storeId"), "store": s["id"],
            "status": "IN_PROGRESS", "items": [], "promoCodes": [], "coupons": [], "date": now()}
    data()["carts"].append(cart)
    return cart_json(request, cart)


@route("GET", "brirotia/v1/carts/{cart_id}")
def get_cart(request, cart_id):
    return cart_json(request, own_cart(request, cart_id))


@route("PATCH", "brirotia/v1/carts/{cart_id}/status")
def update_status(request, cart_id):
    cart = own_cart(request, cart_id)
    status = request.json().get("status")
    if status not in STATUSES:
        raise HttpError(400, "unknown status %s" % status)
    if status == "VALIDATED" and not cart["items"]:
        raise HttpError(409, "an empty cart can't be validated")
    if cart["status"] in ("PAYMENT", "FINISHED") and status in ("IN_PROGRESS", "VALIDATED"):
        raise HttpError(409, "cart %s is already paid" % cart_id)
    cart["status"] = status
    return cart_json(request, cart)


@route("POST", "brirotia/v1/carts/{cart_id}/items")
def add_items(request, cart_id):
    cart = own_cart(request, cart_id)
    editable(cart)
    for item in request.json().get("items") or []:
        code = (item.get("code") or "").strip()
        promo = next((x for x in data()["promoCodes"] if x["code"] == code.upper()), None)
        if promo:
            if promo["code"] not in cart["promoCodes"]:
                cart["promoCodes"].append(promo["code"])
            continue
        p = catalog.product_by_code(code)
        if not p:
            raise HttpError(404, "unknown code " + code)
        quantity = int(item.get("quantity") or 1)
        line = next((x for x in cart["items"] if x["id"] == p["id"]), None)
        if line:
            line["quantity"] += quantity
        else:
            cart["items"].append({"uid": STATE.next_id("item-"), "id": p["id"], "quantity": quantity})
    return cart_json(request, cart)


@route("PATCH", "brirotia/v1/carts/{cart_id}/items/{item_id}")
def update_item(request, cart_id, item_id):
    cart = own_cart(request, cart_id)
    editable(cart)
    quantity = int(request.json().get("quantity") or 0)
    if item_id.startswith("promo-") and item_id[6:] in cart["promoCodes"]:
        if quantity <= 0:
            cart["promoCodes"].remove(item_id[6:])
        return cart_json(request, cart)
    line = next((x for x in cart["items"] if x["uid"] == item_id), None)
    if not line:
        raise HttpError(404, "unknown item " + item_id)
    if quantity <= 0:
        cart["items"].remove(line)
    else:
        line["quantity"] = quantity
    return cart_json(request, cart)


@route("PUT", "brirotia/v1/carts/{cart_id}/coupons")
def select_coupons(request, cart_id):
    cart = own_cart(request, cart_id)
    wanted = request.json() or []
    known = {c["id"] for c in data()["coupons"]}
    unknown = [c for c in wanted if c not in known]
    if unknown:
        raise HttpError(404, "unknown coupon %s" % unknown[0])
    cart["coupons"] = list(wanted)
    return cart_json(request, cart)


@route("GET", "brirotia/v1/carts/{cart_id}/authorized")
def authorized(request, cart_id):
    cart = own_cart(request, cart_id)
    reasons = ([] if cart["items"] else ["EMPTY_CART"]) + ([] if cart["status"] == "VALIDATED" else ["CART_NOT_VALIDATED"])
    return {"authorized": not reasons, "reasons": reasons}


@route("GET", "brirotia/v1/carts/{cart_id}/payment-eligibility")
def eligibility(request, cart_id):
    own_cart(request, cart_id)
    return [{"group": "cards", "label": "Carte bancaire", "skipCardTypeChoice": False,
             "products": [{"product": x["product"], "pspId": x["pspId"], "media": None, "items": []}
                          for x in data()["paymentProducts"]]}]


@route("POST", "brirotia/v1/carts/{cart_id}/checkout")
def checkout(request, cart_id):
    """Pays the validated cart at once with the chosen payment product; the cart then shows the payment."""
    cart = own_cart(request, cart_id)
    if cart["status"] != "VALIDATED":
        raise HttpError(409, "cart %s is %s, not VALIDATED" % (cart_id, cart["status"]))
    body = request.json()
    if not any(x["product"] == body.get("product") for x in data()["paymentProducts"]):
        raise HttpError(400, "unknown payment product %s" % body.get("product"))
    transaction = STATE.next_id("TX-")
    cart["payment"] = {"uid": STATE.next_id("pay-"), "transactionId": transaction, "status": "SUCCESS",
                       "processStatus": "DONE", "paymentRedirectInformation": None}
    cart["status"] = "PAYMENT"
    cart["ticket"] = {"ticketNumber": "T" + transaction[3:].zfill(8), "creationDate": now()}
    return cart_json(request, cart)


@route("GET", "brirotia/v1/carts/{cart_id}/ticket")
def ticket(request, cart_id):
    """The cart with its ticket; a cart validated for the cashier gets its ticket (to pay at the cash desk) here."""
    cart = own_cart(request, cart_id)
    if cart["status"] not in ("VALIDATED", "TRANSFERRED", "PAYMENT", "FINISHED"):
        raise HttpError(409, "cart %s has no ticket yet" % cart_id)
    if not cart.get("ticket"):
        cart["ticket"] = {"ticketNumber": "Q" + cart["uid"][3:].zfill(8), "creationDate": now()}
    return cart_json(request, cart)


@route("GET", "brirotia/v1/carts/{cart_id}/survey")
def survey(request, cart_id):
    own_cart(request, cart_id)
    return {"url": catalog.link(request, "brirotia/survey.html", [("cart", cart_id)]), "nextSurveyInDays": data()["surveyDays"]}


@route("GET", "brirotia/survey.html")
def survey_page(request):
    return Response(body="<html><body><h1>Votre avis sur Scan &amp; Go</h1><form><textarea name=\"avis\"></textarea>"
                                 "<button>Envoyer</button></form></body></html>", content_type="text/html; charset=utf-8")


@route("POST", "brirotia/v1/cashdesk/carts/{cart_id}/payment")
def cash_desk_payment(request, cart_id):
    """The store's cash desk, not the app: the cashier scans the cart's barcode (its uid) and takes the payment; the
    cart is then FINISHED, paid, with its ticket."""
    cart = next((c for c in data()["carts"] if c["uid"] == cart_id), None)
    if cart is None:
        raise HttpError(404, "unknown cart " + cart_id)
    if not cart["items"]:
        raise HttpError(409, "cart %s is empty" % cart_id)
    if cart["status"] == "FINISHED":
        raise HttpError(409, "cart %s is already paid" % cart_id)
    transaction = STATE.next_id("TX-")
    cart["payment"] = {"uid": STATE.next_id("pay-"), "transactionId": transaction, "status": "SUCCESS",
                       "processStatus": "DONE", "paymentRedirectInformation": None}
    cart["status"] = "FINISHED"
    cart["ticket"] = {"ticketNumber": "C" + transaction[3:].zfill(8), "creationDate": now()}
    return cart_json(request, cart)
