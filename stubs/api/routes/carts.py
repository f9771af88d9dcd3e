"""Carts (cart v1): the basket of a guest (found by its order id, the Order.id cookie the app keeps) or of the
signed-in customer (401 without one), read or added to. A guest's basket that a customer's request names is
linked to that customer: its items join the customer's basket. Kept in data/carts.json's table.
"""
from server import STATE, HttpError, route, customer_id
from routes import catalog


def carts():
    return STATE.table("carts")


def find(order_id):
    return next((c for c in carts() if order_id and c["orderId"] == order_id), None)


def new_cart(customer=None):
    cart = {"orderId": STATE.next_id("ORD-"), "customerId": customer, "items": []}
    carts().append(cart)
    return cart


def guest_cart(request):
    cart = find(request.query("orderId"))
    return cart if cart and not cart["customerId"] else new_cart()


def user_cart(request):
    customer = customer_id(request)
    cart = next((c for c in carts() if c["customerId"] == customer), None) or new_cart(customer)
    guest = find(request.query("orderId"))
    if guest and not guest["customerId"] and guest is not cart:
        for item in guest["items"]:
            add(cart, item)
        carts().remove(guest)
    return cart


def add(cart, item):
    for line in cart["items"]:
        if line["refLM"] == item["refLM"] and line["offerId"] == item["offerId"]:
            line["quantity"] += item["quantity"]
            return
    cart["items"].append(dict(item))


def add_items(request, cart):
    body = request.json()
    if not isinstance(body, list) or not body:
        raise HttpError(400, "no items")
    for item in body:
        p = catalog.product_by_code(item.get("refLM"))
        if not p:
            raise HttpError(400, "unknown product %s" % item.get("refLM"))
        if p["basketType"] != "ADD_TO_BASKET":
            raise HttpError(422, "product %s can't be added to a basket" % p["id"])
        quantity = int(item.get("quantity") or 0)
        if quantity < 1:
            raise HttpError(400, "bad quantity")
        add(cart, {"refLM": p["id"], "offerId": item.get("offerId") or "%s-1P" % p["id"], "quantity": quantity,
                   "storeId": request.query("storeId")})
    return cart


def cart_json(cart):
    count = sum(line["quantity"] for line in cart["items"])
    return {"orderId": cart["orderId"], "isLinked": cart["customerId"] is not None, "hasProducts": count > 0,
            "nbProducts": count}


@route("GET", "cart/api/v1/carts/guest")
def guest(request):
    return cart_json(guest_cart(request))


@route("GET", "cart/api/v1/carts/user")
def user(request):
    return cart_json(user_cart(request))


@route("POST", "cart/api/v1/carts/guest/items")
def guest_items(request):
    return cart_json(add_items(request, guest_cart(request)))


@route("POST", "cart/api/v1/carts/user/items")
def user_items(request):
    return cart_json(add_items(request, user_cart(request)))
