"""The home page: its widget list (service.HomePageService) and the banners of its widgets (home.api.HomeApi:
the highlight, the instant offers and the secondary commercial operation)."""
from server import STATE, HttpError, linked, route


def home():
    return STATE.table("home")


def image(request, name):
    """An illustration link, as the catalog's pictures are served."""
    return {"url": "%scatalog/medias/images/%s.png" % (request.base_url, name)}


@route("GET", "homepage/api/v1/widgets")
def widgets(request):
    # Every widget of the home page is drawn by the app itself ("local"), in the order and priority given here.
    return [{"data_type": "local", "business_type": w["business_type"], "priority": w["priority"]}
            for w in home()["widgets"]]


@route("GET", "nodes/api/v1/nodes/homehighlight")
def highlight(request):
    return linked(home()["highlight"], request)


@route("GET", "nodes/api/v1/nodes/home-instantoffers")
def instant_offers(request):
    return [{"id": o["id"], "label": o["label"], "illustrationImage": image(request, o["image"])}
            for o in home()["instantOffers"]]


@route("GET", "nodes/api/v1/nodes/home-secondary-opecom")
def secondary_operation(request):
    operation = home()["secondaryOpeCom"]
    if not operation:
        raise HttpError(404, "no secondary operation")
    return {"id": operation["id"], "headline": operation["headline"], "buttonLabel": operation["buttonLabel"],
            "illustrationImage": image(request, operation["image"]), "logo": image(request, operation["logo"])}
