package com.seltaro.galbeza.productpage.model.business
