"""The web front's pages that the app opens in its web views and that the other answers link to: the country
configuration's pages (terms, cookies, accessibility...), the review terms, the web sign-in page, an order's
detail page (the signed-in customer's; without a session, the sign-in page) and the cart page (the configuration's
cart link: the basket of the Order.id cookie, or the signed-in customer's)."""
import html
import urllib.parse

from server import HttpError, Response, STATE, customer_id, route

TITLES = {"accessibility": "Accessibilité", "terms": "Conditions générales d'utilisation", "cookies": "Politique cookies",
          "store-services": "Services en magasin", "catalog": "Catalogue de saison", "review-moderation": "Modération des avis",
          "gift-card": "Carte cadeau", "notifications": "Notifications", "app": "Mettre à jour l'application",
          "loyalty-terms": "Conditions du programme Carte Maison", "loyalty-pro-terms": "Conditions du programme Carte Maison Pro",
          "after-sales": "Service après-vente"}


def page(title, body=""):
    return Response(body="<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h1>%s</h1>%s"
                         "</body></html>" % (html.escape(title), html.escape(title), body),
                    content_type="text/html; charset=utf-8")


@route("GET", "pages/{name}")
def content_page(request, name):
    if name not in TITLES:
        raise HttpError(404, "no page " + name)
    return page(TITLES[name])


@route("GET", "legal/review-terms")
def review_terms(request):
    return page("Conditions de publication des avis")


@route("GET", "login")
def login_page(request):
    back = request.query("redirect_uri", "")
    return page("Connexion", '<form method="post" action="%sidentity/v1/password/login"><input name="email">'
                             '<input name="password" type="password"><input type="hidden" name="redirect_uri" value="%s">'
                             '<button>Se connecter</button></form>' % (request.base_url, html.escape(back)))


@route("GET", "login/redirect")
def authent_redirect(request):
    """The web front's sign-in redirect (the country configuration's urlAuthentRedirect): back to the page asked."""
    return Response(302, b"", {"Location": request.query("redirect_uri") or request.base_url})


@route("GET", "cart")
def cart_page(request):
    from routes import carts
    cookies = dict(c.strip().split("=", 1) for c in (request.header("Cookie") or "").split(";") if "=" in c)
    try:
        cart = next((c for c in carts.carts() if c["customerId"] == customer_id(request)), None)
    except HttpError:
        cart = carts.find(cookies.get("Order.id"))
    labels = {p["id"]: p["label"] for p in STATE.table("products")}
    lines = "".join("<li>%d x %s</li>" % (line["quantity"], html.escape(labels.get(line["refLM"], line["refLM"])))
                    for line in (cart["items"] if cart else []))
    return page("Mon panier", "<ul>%s</ul>" % lines if lines else "<p>Votre panier est vide.</p>")


@route("GET", "buy-experience/orders/{order_id}")
def order_page(request, order_id):
    from routes.customer import customer
    try:
        c = customer(request)
    except HttpError:
        target = request.base_url + "buy-experience/orders/" + order_id
        return Response(302, b"", {"Location": request.base_url + "login?" + urllib.parse.urlencode({"redirect_uri": target})})
    order = next((o for o in c["orders"] if o["id"] == order_id), None)
    if order is None:
        raise HttpError(404, "unknown order " + order_id)
    labels = {p["id"]: p["label"] for p in STATE.table("products")}
    lines = "".join("<li>%d x %s</li>" % (p["quantity"], html.escape(labels.get(p["productId"], p["productId"])))
                    for p in order["products"])
    return page("Commande %s" % order["orderNumber"],
                "<p>%s - %.2f %s</p><ul>%s</ul>" % (order["createdDate"][:10], order["totalAmount"], order["currency"], lines))
